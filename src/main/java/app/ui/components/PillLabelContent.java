/*
 * Draws a pill's label as a Compose content lambda. The boxed invoke unboxes the changed value
 * through Number and forwards to the typed invoke. That method shows the text in the theme's
 * labelSmall style and the stored color, with 10 and 4 dp of padding.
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

public final class PillLabelContent implements Function2 {
   public final String text;
   /**
    * Used directly as the text color; unlike DisclaimerBarContent, no color is read from the
    * theme.
    */
   public final long color;

   public PillLabelContent(String text, long color) {
      this.text = text;
      this.color = color;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      this.invoke((Composer)composerArg, ((Number)changedArg).intValue());
      return Unit.INSTANCE;
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void invoke(Composer $composer, int $changed) {
      // Skips only when the low two bits of $changed equal 2 and the composer allows skipping.
      // $changed 6 while skipping therefore skips, since 6 & 3 is 2.
      if (($changed & 3) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1894157403, $changed, -1, "com.melvovel.life.ui.components.Pill.<anonymous> (Common.kt:96)");
         }

         TextStyle labelSmall = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getLabelSmall();
         Modifier modifier = ComposeJava.padding_VpY3zN4(Modifier.Companion, ComposeJava.Dp_constructor_impl((float)10), ComposeJava.Dp_constructor_impl((float)4));
         ComposeJava.Text__4IGK_g(this.text, modifier, this.color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelSmall, $composer, 48, 0, 65528);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }
}
