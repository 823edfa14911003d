/*
 * Draws a TextButton inside a composition. The generic two-argument invoke unboxes the composer
 * and the change flags, then forwards to the typed invoke. That method builds a ClickHandler from
 * the three captured fields with mode 1 and stores it in the composer's remembered slot. It passes
 * that handler to the button, with RemindersSingletons.lambda5 as the label content. The same
 * handler object is reused across recompositions until onClick changes.
 */
package profile;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AddButtonContent2 implements Function2 {
   public final MutableState dialogState;
   public final Function1 onClick;
   public final MutableState state;

   public AddButtonContent2(Function1 onClick, MutableState state, MutableState dialogState) {
      this.onClick = onClick;
      this.state = state;
      this.dialogState = dialogState;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      // The change flags arrive boxed as a Number and are unboxed to int; the result is always
      // Unit.INSTANCE, because the typed method returns nothing.
      this.invoke((Composer)composerObject, ((Number)changedObject).intValue());
      return Unit.INSTANCE;
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void invoke(Composer composer, int changed) {
      // When the low two bits of changed equal 2 and the composer reports it may skip, nothing is
      // re-emitted and the output from the last pass stays in place.
      if ((changed & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1638137833, changed, -1, "com.melvovel.life.ui.profile.RemindersScreen.<anonymous> (RemindersScreen.kt:261)");
         }

         composer.startReplaceGroup(180669476);
         // Only onClick is compared. A new state or dialogState instance passed later does not
         // replace the remembered handler unless onClick also changes.
         boolean callbackChanged = composer.changed(this.onClick);
         Object remembered = composer.rememberedValue();
         if (callbackChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new ClickHandler(this.onClick, this.state, this.dialogState, 1);
            composer.updateRememberedValue(remembered);
         }

         Function0 onButtonClick = (Function0)remembered;
         composer.endReplaceGroup();
         ButtonKt.TextButton(onButtonClick, null, false, null, null, null, null, null, null, RemindersSingletons.lambda5, composer, 805306368, 510);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }
   }
}
