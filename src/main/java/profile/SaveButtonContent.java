/*
 * Composes a TextButton labelled by RemindersSingletons.lambda8 whose click runs a
 * SendMessageAction built from onSave and the four captured states with mode 1. The action is
 * remembered in the composer and rebuilt only on first composition or when onSave changes. The
 * button's enabled argument is recomputed from the name state on every pass.
 */
package profile;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import app.ui.chat.SendMessageAction;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SaveButtonContent implements Function2 {
   public final Function3 onSave;
   public final MutableState name;
   public final MutableState notes;
   public final MutableState time;
   public final MutableState enabled;

   public SaveButtonContent(Function3 onSave, MutableState name, MutableState notes, MutableState time, MutableState enabled) {
      this.onSave = onSave;
      this.name = name;
      this.notes = notes;
      this.time = time;
      this.enabled = enabled;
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
      if ((changed & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(76075086, changed, -1, "com.melvovel.life.ui.profile.RemindersScreen.<anonymous> (RemindersScreen.kt:313)");
         }

         composer.startReplaceGroup(180736495);
         // The four MutableState fields are not compared. The remembered action keeps the state
         // instances it was built with until onSave changes.
         boolean callbackChanged = composer.changed(this.onSave);
         Object remembered = composer.rememberedValue();
         if (callbackChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new SendMessageAction(this.onSave, this.name, this.notes, this.time, this.enabled, 1);
            composer.updateRememberedValue(remembered);
         }

         Function0 onButtonClick = (Function0)remembered;
         composer.endReplaceGroup();
         // Saving is only possible once a non-blank name has been entered
         ButtonKt.TextButton(onButtonClick, null, kotlin.text.StringsKt.isBlank((String)this.name.getValue()) ^ true, null, null, null, null, null, null, RemindersSingletons.lambda8, composer, 805306368, 506);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }
   }
}
