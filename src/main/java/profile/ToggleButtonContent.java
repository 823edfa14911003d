/*
 * Composes a TextButton labelled by RemindersSingletons.lambda9 whose click is a StateSetter of
 * kind 0 on the captured state, so a press writes false. The setter is created on the first
 * composition and kept in the composer's remembered slot with no key. It therefore stays bound to
 * the state instance present at that time.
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

public final class ToggleButtonContent implements Function2 {
   public final MutableState state;

   public ToggleButtonContent(MutableState state) {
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
      // Skips the group when the low two bits of changed are 2 and the composer allows skipping.
      if ((changed & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-796335476, changed, -1, "com.melvovel.life.ui.profile.RemindersScreen.<anonymous> (RemindersScreen.kt:322)");
         }

         // startReplaceGroup and endReplaceGroup must stay paired around the remember block. The
         // button call comes only after the group closes.
         composer.startReplaceGroup(180746599);
         Object remembered = composer.rememberedValue();
         if (remembered == Composer.Companion.getEmpty()) {
            remembered = new StateSetter(this.state, 0);
            composer.updateRememberedValue(remembered);
         }

         Function0 onButtonClick = (Function0)remembered;
         composer.endReplaceGroup();
         ButtonKt.TextButton(onButtonClick, null, false, null, null, null, null, null, null, RemindersSingletons.lambda9, composer, 805306374, 510);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }
   }
}
