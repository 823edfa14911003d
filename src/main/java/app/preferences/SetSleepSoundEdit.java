package app.preferences;

import M.b_2;
import support.core.A_2;
import support.core.a_2;
import h1.d_2;
import j1.i_2;
import q1.e_2;

/**
 * Edit that stores the sleep sound string exactly as passed. create carries the same string into
 * each copy.
 */
public final class SetSleepSoundEdit extends i_2 implements e_2 {
   public Object result;
   public final String sleepSound;

   public SetSleepSoundEdit(String sleepSound, d_2 completion) {
      super(2, completion);
      this.sleepSound = sleepSound;
   }

   public final d_2 create(Object value, d_2 completion) {
      SetSleepSoundEdit edit = new SetSleepSoundEdit(this.sleepSound, completion);
      edit.result = value;
      return (d_2)edit;
   }

   public final Object invoke(Object preferences, Object completion) {
      SetSleepSoundEdit edit = (SetSleepSoundEdit)this.create((b_2)preferences, (d_2)completion);
      A_2 unit = A_2.a;
      edit.invokeSuspend(unit);
      return unit;
   }

   /**
    * No trimming or check happens here, unlike in the nickname edit.
    */
   public final Object invokeSuspend(Object outcome) {
      a_2.e(outcome);
      ((b_2)this.result).d(PreferenceKeys.sleepSoundKey, this.sleepSound);
      return A_2.a;
   }
}
