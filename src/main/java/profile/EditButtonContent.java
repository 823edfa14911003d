/*
 * Composes a TextButton labelled by RemindersSingletons.lambda6 whose click runs a
 * FlagToggleAction built from the captured state with mode 29. The action is created on the first
 * composition and kept in the composer's remembered slot. Because no key is compared on later
 * passes, that action, and the state instance it captured, stays for the life of this group.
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
import kotlin.Unit;
import ui.breathe.FlagToggleAction;

public final class EditButtonContent implements Function2 {
   public final MutableState state;

   public EditButtonContent(MutableState state) {
      this.state = state;
   }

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
      // Skips the whole group when the low two bits of changed are 2 and the composer allows
      // skipping.
      if ((changed & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1424520747, changed, -1, "com.melvovel.life.ui.profile.RemindersScreen.<anonymous> (RemindersScreen.kt:267)");
         }

         // The replace group scopes the remembered slot, so the value read next is the one this
         // group stored on an earlier pass.
         composer.startReplaceGroup(180676112);
         Object remembered = composer.rememberedValue();
         if (remembered == Composer.Companion.getEmpty()) {
            remembered = new FlagToggleAction(this.state, 29);
            composer.updateRememberedValue(remembered);
         }

         Function0 onButtonClick = (Function0)remembered;
         composer.endReplaceGroup();
         ButtonKt.TextButton(onButtonClick, null, false, null, null, null, null, null, null, RemindersSingletons.lambda6, composer, 805306374, 510);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }
   }
}
