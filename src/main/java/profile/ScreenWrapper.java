/*
 * Restart callback that replays one of two screen composables with the arguments captured at
 * construction. The RemindersUiState constructor sets kind 0 and replays
 * RemindersScreenKt.RemindersScreen. The WellbeingUiState constructor sets kind 1 and replays
 * WellbeingScreenKt.WellbeingScreen. Fields are shared between the two shapes and cast back in
 * invoke according to kind. The flags are ORed with 1 and passed through
 * RecomposeScopeImplKt.updateChangedFlags before each call.
 */
package profile;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.journal.RemindersUiState;
import wellbeing.WellbeingScreenKt;
import wellbeing.WellbeingUiState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;

public final class ScreenWrapper implements Function2 {
   public final Object arg0;
   public final Function1 arg1;
   public final Function1 arg2;
   /**
    * arg3 holds a Function3 for the reminders shape and a List for the wellbeing shape. Likewise,
    * arg7 holds PaddingValues or a Function1.
    */
   public final Object arg3;
   public final Function2 arg4;
   public final Function1 arg5;
   public final Function0 arg6;
   public final Object arg7;
   public final int flags;
   // 0 restarts the reminders screen, anything else the wellbeing screen
   public final int kind;

   public ScreenWrapper(WellbeingUiState arg0, List arg3, Function2 arg4, Function1 arg1, Function1 arg2, Function1 arg5, Function1 arg7, Function0 arg6, int flags) {
      this.kind = 1;
      this.arg0 = arg0;
      this.arg3 = arg3;
      this.arg4 = arg4;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg5 = arg5;
      this.arg7 = arg7;
      this.arg6 = arg6;
      this.flags = flags;
   }

   public ScreenWrapper(RemindersUiState arg0, Function1 arg1, Function1 arg2, Function3 arg3, Function2 arg4, Function1 arg5, Function0 arg6, PaddingValues arg7, int flags) {
      this.kind = 0;
      this.arg0 = arg0;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg3 = arg3;
      this.arg4 = arg4;
      this.arg5 = arg5;
      this.arg6 = arg6;
      this.arg7 = arg7;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      switch(this.kind) {
      case 0:
         Composer remindersComposer = (Composer)composerObject;
         int remindersFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
         RemindersScreenKt.RemindersScreen((RemindersUiState)this.arg0, this.arg1, this.arg2, (Function3)this.arg3, this.arg4, this.arg5, this.arg6, (PaddingValues)this.arg7, remindersComposer, remindersFlags);
         return Unit.INSTANCE;
      default:
         Composer wellbeingComposer = (Composer)composerObject;
         int wellbeingFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
         // The wellbeing call passes arg3 and arg4 before arg1 and arg2, and arg7 before arg6.
         // This matches the order of the wellbeing constructor's parameters rather than the field
         // numbering, so keep the two in step when editing.
         WellbeingScreenKt.WellbeingScreen((WellbeingUiState)this.arg0, (List)this.arg3, this.arg4, this.arg1, this.arg2, this.arg5, (Function1)this.arg7, this.arg6, wellbeingComposer, wellbeingFlags);
         return Unit.INSTANCE;
      }
   }
}
