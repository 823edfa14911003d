package app.preferences;

import M.b_2;
import support.core.A_2;
import support.core.a_2;
import h1.d_2;
import j1.i_2;
import q1.e_2;
import app.model.n_2;

/**
 * Edit that stores the nickname after passing it through n_2.N0.
 */
public final class SetNicknameEdit extends i_2 implements e_2 {
   public Object result;
   public final String nickname;

   public SetNicknameEdit(String nickname, d_2 completion) {
      super(2, completion);
      this.nickname = nickname;
   }

   public final d_2 create(Object value, d_2 completion) {
      SetNicknameEdit edit = new SetNicknameEdit(this.nickname, completion);
      edit.result = value;
      return (d_2)edit;
   }

   public final Object invoke(Object preferences, Object completion) {
      SetNicknameEdit edit = (SetNicknameEdit)this.create((b_2)preferences, (d_2)completion);
      A_2 unit = A_2.a;
      edit.invokeSuspend(unit);
      return unit;
   }

   /**
    * What gets stored is the toString of N0's result, not the nickname as passed in.
    */
   public final Object invokeSuspend(Object outcome) {
      a_2.e(outcome);
      ((b_2)this.result).d(PreferenceKeys.nicknameKey, n_2.N0(this.nickname).toString());
      return A_2.a;
   }
}
