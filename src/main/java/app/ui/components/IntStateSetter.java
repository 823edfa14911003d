/*
 * A no-argument callback that delivers a fixed int. Kinds 0 to 2 pass it to a stored Function1,
 * and any other kind writes it into a MutableIntState.
 */
package app.ui.components;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class IntStateSetter implements Function0 {
   public final int kind;
   public final Object target;
   public final int value;

   /**
    * Any kind other than 0, 1 or 2 given here reaches the MutableIntState cast in invoke and
    * throws ClassCastException.
    */
   public IntStateSetter(int value, int kind, Function1 target) {
      this.kind = kind;
      this.target = target;
      this.value = value;
   }

   public IntStateSetter(MutableIntState target, int value) {
      this.kind = 3;
      this.value = value;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         ((Function1)this.target).invoke(this.value);
         return Unit.INSTANCE;
      case 1:
         ((Function1)this.target).invoke(this.value);
         return Unit.INSTANCE;
      case 2:
         ((Function1)this.target).invoke(this.value);
         return Unit.INSTANCE;
      default:
         ((MutableIntState)this.target).setIntValue(this.value);
         return Unit.INSTANCE;
      }
   }
}
