/*
 * Renders a line of small body text for the stored string as a Compose content lambda. The boxed
 * invoke unboxes the changed value and forwards to the typed invoke. That method draws the text in
 * the theme's bodySmall style, using the color read from the color scheme, with 14 and 10 dp of
 * padding.
 */
package app.ui.components;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class DisclaimerBarContent implements Function2 {
   public final String text;

   public DisclaimerBarContent(String text) {
      this.text = text;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Casting to Number rather than Integer accepts any boxed numeric changed value.
      this.invoke((Composer)composerArg, ((Number)changedArg).intValue());
      return Unit.INSTANCE;
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void invoke(Composer $composer, int $changed) {
      // The body is skipped only when the low two bits of $changed equal 2 and the composer allows
      // skipping. For example, $changed 2 while skipping jumps to skipToGroupEnd, but $changed 3
      // draws again.
      if (($changed & 3) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-380206416, $changed, -1, "com.melvovel.life.ui.components.DisclaimerBar.<anonymous> (Common.kt:193)");
         }

         TextStyle bodySmall = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getBodySmall();
         long color = ComposeJava.getOnSurfaceVariant_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable));
         Modifier modifier = ComposeJava.padding_VpY3zN4(Modifier.Companion, ComposeJava.Dp_constructor_impl((float)14), ComposeJava.Dp_constructor_impl((float)10));
         ComposeJava.Text__4IGK_g(this.text, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, $composer, 48, 0, 65528);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }
}
