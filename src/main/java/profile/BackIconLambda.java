/*
 * Stateless composable that draws the rounded back-arrow icon through ComposeJava.Icon_ww6aTOc.
 * The icon carries a fixed content description and is tinted with the onSurfaceVariant color of
 * the current MaterialTheme color scheme. RemindersSingletons.lambda1 wraps its single shared
 * INSTANCE.
 */
package profile;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.ui.components.ComposeJava;

public final class BackIconLambda implements Function2 {
   /**
    * Holds no fields, so one instance serves every call site.
    */
   public static final BackIconLambda INSTANCE = new BackIconLambda();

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
      // Skips re-emitting when the low two bits of the change flags are 2 and the composer allows
      // skipping. Otherwise it redraws the icon, reading the color from the theme on each pass.
      if ((changed & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(714746747, changed, -1, "com.melvovel.life.ui.profile.ComposableSingletons$RemindersScreenKt.lambda-1.<anonymous> (RemindersScreen.kt:95)");
         }

         ComposeJava.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.Rounded.INSTANCE), "返回", null, ComposeJava.getOnSurfaceVariant_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), composer, 48, 4);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }
   }
}
