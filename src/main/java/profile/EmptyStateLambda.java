/*
 * Shows a fixed Chinese hint that gives small example tasks, drawn when there is nothing else to
 * show. The text uses the theme's bodyMedium style and onSurfaceVariant color and is padded by 16
 * dp through ComposeJava.padding_3ABfNKs. RemindersSingletons.lambda3 wraps its single shared
 * INSTANCE.
 */
package profile;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.ui.components.ComposeJava;

public final class EmptyStateLambda implements Function2 {
   public static final EmptyStateLambda INSTANCE = new EmptyStateLambda();

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      this.invoke((Composer)composerObject, ((Number)changedObject).intValue());
      return Unit.INSTANCE;
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void invoke(Composer composer, int changed) {
      // When the low two bits of changed are 2 and skipping is allowed, the previous text stays
      // without the theme being read again.
      if ((changed & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2080302729, changed, -1, "com.melvovel.life.ui.profile.ComposableSingletons$RemindersScreenKt.lambda-3.<anonymous> (RemindersScreen.kt:181)");
         }

         // The theme and its stability value are read once and reused for both the typography
         // lookup and the color lookup below.
         MaterialTheme theme = MaterialTheme.INSTANCE;
         int stable = MaterialTheme.$stable;
         TextStyle bodyMedium = theme.getTypography(composer, stable).getBodyMedium();
         // Only the text, modifier, color and style are supplied. The zeros and nulls between them
         // fill the helper's remaining parameters, and the trailing integers are passed to it as
         // they stand.
         ComposeJava.Text__4IGK_g("还没有安排。比如「拉开窗帘站一会儿」「给绿植浇水」——越小越好。", ComposeJava.padding_3ABfNKs(Modifier.Companion, ComposeJava.Dp_constructor_impl((float)16)), ComposeJava.getOnSurfaceVariant_0d7_KjU(theme.getColorScheme(composer, stable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composer, 54, 0, 65528);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }
   }
}
