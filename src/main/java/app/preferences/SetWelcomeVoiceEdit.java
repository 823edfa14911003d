package app.preferences;

import M.b_2;
import support.core.A_2;
import support.core.a_2;
import h1.d_2;
import j1.i_2;
import q1.e_2;

/**
 * Edit that stores the welcome voice flag. The flag is final and is copied into each instance
 * create makes.
 */
public final class SetWelcomeVoiceEdit extends i_2 implements e_2 {
   public Object result;
   public final boolean enabled;

   public SetWelcomeVoiceEdit(boolean enabled, d_2 completion) {
      super(2, completion);
      this.enabled = enabled;
   }

   public final d_2 create(Object value, d_2 completion) {
      SetWelcomeVoiceEdit edit = new SetWelcomeVoiceEdit(this.enabled, completion);
      edit.result = value;
      return (d_2)edit;
   }

   public final Object invoke(Object preferences, Object completion) {
      SetWelcomeVoiceEdit edit = (SetWelcomeVoiceEdit)this.create((b_2)preferences, (d_2)completion);
      A_2 unit = A_2.a;
      edit.invokeSuspend(unit);
      return unit;
   }

   /**
    * Overwrites any earlier value under welcomeVoiceKey. The result field holds the preferences
    * object bound by create.
    */
   public final Object invokeSuspend(Object outcome) {
      a_2.e(outcome);
      ((b_2)this.result).d(PreferenceKeys.welcomeVoiceKey, this.enabled);
      return A_2.a;
   }
}
