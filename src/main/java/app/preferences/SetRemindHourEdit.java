package app.preferences;

import M.b_2;
import support.core.A_2;
import support.core.a_2;
import h1.d_2;
import j1.i_2;
import q1.e_2;

/**
 * Edit that stores the reminder hour as an Integer.
 */
public final class SetRemindHourEdit extends i_2 implements e_2 {
   public Object result;
   public final int remindHour;

   public SetRemindHourEdit(int remindHour, d_2 completion) {
      super(2, completion);
      this.remindHour = remindHour;
   }

   public final d_2 create(Object value, d_2 completion) {
      SetRemindHourEdit edit = new SetRemindHourEdit(this.remindHour, completion);
      edit.result = value;
      return (d_2)edit;
   }

   public final Object invoke(Object preferences, Object completion) {
      SetRemindHourEdit edit = (SetRemindHourEdit)this.create((b_2)preferences, (d_2)completion);
      A_2 unit = A_2.a;
      edit.invokeSuspend(unit);
      return unit;
   }

   /**
    * There is no range check here. Any int, such as 25 or -1, is boxed and stored unchanged, so
    * callers must keep it in range.
    */
   public final Object invokeSuspend(Object outcome) {
      a_2.e(outcome);
      ((b_2)this.result).d(PreferenceKeys.remindHourKey, new Integer(this.remindHour));
      return A_2.a;
   }
}
