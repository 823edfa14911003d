package app.preferences;

import M.b_2;
import support.core.A_2;
import support.core.a_2;
import h1.d_2;
import j1.i_2;
import q1.e_2;

/**
 * Edit that stores one boolean under the journal reply key. The flag is fixed when the edit is
 * built.
 */
public final class SetJournalAiReplyEdit extends i_2 implements e_2 {
   public Object result;
   public final boolean enabled;

   public SetJournalAiReplyEdit(boolean enabled, d_2 completion) {
      super(2, completion);
      this.enabled = enabled;
   }

   public final d_2 create(Object value, d_2 completion) {
      SetJournalAiReplyEdit edit = new SetJournalAiReplyEdit(this.enabled, completion);
      edit.result = value;
      return (d_2)edit;
   }

   /**
    * Runs the body synchronously on a fresh copy and always returns unit.
    */
   public final Object invoke(Object preferences, Object completion) {
      SetJournalAiReplyEdit edit = (SetJournalAiReplyEdit)this.create((b_2)preferences, (d_2)completion);
      A_2 unit = A_2.a;
      edit.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object outcome) {
      a_2.e(outcome);
      ((b_2)this.result).d(PreferenceKeys.journalAiReplyKey, this.enabled);
      return A_2.a;
   }
}
