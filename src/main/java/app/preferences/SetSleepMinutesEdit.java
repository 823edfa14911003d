package app.preferences;

import M.b_2;
import support.core.A_2;
import support.core.a_2;
import h1.d_2;
import j1.i_2;
import q1.e_2;

/**
 * Edit that stores the sleep duration in minutes as an Integer.
 */
public final class SetSleepMinutesEdit extends i_2 implements e_2 {
   public Object result;
   public final int sleepMinutes;

   public SetSleepMinutesEdit(int sleepMinutes, d_2 completion) {
      super(2, completion);
      this.sleepMinutes = sleepMinutes;
   }

   public final d_2 create(Object value, d_2 completion) {
      SetSleepMinutesEdit edit = new SetSleepMinutesEdit(this.sleepMinutes, completion);
      edit.result = value;
      return (d_2)edit;
   }

   public final Object invoke(Object preferences, Object completion) {
      SetSleepMinutesEdit edit = (SetSleepMinutesEdit)this.create((b_2)preferences, (d_2)completion);
      A_2 unit = A_2.a;
      edit.invokeSuspend(unit);
      return unit;
   }

   /**
    * The int is boxed and stored unchecked. Zero or a negative count is written as given, so -5
    * stays -5.
    */
   public final Object invokeSuspend(Object outcome) {
      a_2.e(outcome);
      ((b_2)this.result).d(PreferenceKeys.sleepMinutesKey, new Integer(this.sleepMinutes));
      return A_2.a;
   }
}
