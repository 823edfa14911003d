/*
 * Click callback that writes a fixed value into one MutableState. Kinds 0, 1 and 2 write false,
 * kind 3 writes true and any other kind writes null; each returns UnitValue.INSTANCE.
 */
package profile;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import support.core.UnitValue;

public final class StateSetter implements Function0 {
   // kind picks the value written into the state
   public final int kind;
   public final MutableState state;

   public StateSetter(MutableState state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         // ToggleButtonContent builds the kind 0 variant, so its click writes false.
         this.state.setValue(false);
         return UnitValue.INSTANCE;
      case 1:
         this.state.setValue(false);
         return UnitValue.INSTANCE;
      case 2:
         this.state.setValue(false);
         return UnitValue.INSTANCE;
      case 3:
         this.state.setValue(true);
         return UnitValue.INSTANCE;
      default:
         this.state.setValue(null);
         return UnitValue.INSTANCE;
      }
   }
}
