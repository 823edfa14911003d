package app.preferences;

import M.b_2;
import support.core.A_2;
import support.core.a_2;
import h1.d_2;
import j1.i_2;
import q1.e_2;

/**
 * Edit that marks onboarding done. It takes no value and always writes true.
 */
public final class SetOnboardedEdit extends i_2 implements e_2 {
   public Object result;

   public SetOnboardedEdit(int arity, d_2 completion) {
      super(arity, completion);
   }

   public final d_2 create(Object value, d_2 completion) {
      // Always built with arity 2, whatever arity this instance received.
      SetOnboardedEdit edit = new SetOnboardedEdit(2, completion);
      edit.result = value;
      return (d_2)edit;
   }

   public final Object invoke(Object preferences, Object completion) {
      SetOnboardedEdit edit = (SetOnboardedEdit)this.create((b_2)preferences, (d_2)completion);
      A_2 unit = A_2.a;
      edit.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object outcome) {
      a_2.e(outcome);
      ((b_2)this.result).d(PreferenceKeys.onboardedKey, Boolean.TRUE);
      return A_2.a;
   }
}
