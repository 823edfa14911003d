package app.preferences;

import M.b_2;
import support.core.A_2;
import support.core.a_2;
import h1.d_2;
import j1.i_2;
import q1.e_2;

/**
 * Edit that stores one boolean. create copies the flag, so each run writes the value fixed at
 * construction.
 */
public final class SetCheckinRemindEdit extends i_2 implements e_2 {
   public Object result;
   public final boolean enabled;

   public SetCheckinRemindEdit(boolean enabled, d_2 completion) {
      super(2, completion);
      this.enabled = enabled;
   }

   public final d_2 create(Object value, d_2 completion) {
      SetCheckinRemindEdit edit = new SetCheckinRemindEdit(this.enabled, completion);
      edit.result = value;
      return (d_2)edit;
   }

   /**
    * Returns unit directly after running the body, never a suspension marker.
    */
   public final Object invoke(Object preferences, Object completion) {
      SetCheckinRemindEdit edit = (SetCheckinRemindEdit)this.create((b_2)preferences, (d_2)completion);
      A_2 unit = A_2.a;
      edit.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object outcome) {
      a_2.e(outcome);
      ((b_2)this.result).d(PreferenceKeys.aiEnhancedKey, this.enabled);
      return A_2.a;
   }
}
