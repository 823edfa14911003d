/*
 * Stateless composable that draws the rounded outline delete icon through
 * ComposeJava.Icon_ww6aTOc. The icon carries a fixed content description and the theme's
 * onSurfaceVariant tint. RemindersSingletons.lambda4 wraps its single shared INSTANCE.
 */
package profile;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.DeleteOutlineKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.ui.components.ComposeJava;

public final class DeleteIconLambda implements Function2 {
   public static final DeleteIconLambda INSTANCE = new DeleteIconLambda();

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
      // The skip check is the same as in the other content lambdas: when the low two bits are 2
      // and skipping is allowed, the previous icon stays and the theme is not read.
      if ((changed & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            // The trace start and end calls run only while a trace is being recorded, so outside
            // tracing each costs a single check. Both checks must stay paired around the body.
            ComposerKt.traceEventStart(-759639607, changed, -1, "com.melvovel.life.ui.profile.ComposableSingletons$RemindersScreenKt.lambda-4.<anonymous> (RemindersScreen.kt:212)");
         }

         ComposeJava.Icon_ww6aTOc(DeleteOutlineKt.getDeleteOutline(Icons.Rounded.INSTANCE), "删除", null, ComposeJava.getOnSurfaceVariant_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), composer, 48, 4);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }
   }
}
