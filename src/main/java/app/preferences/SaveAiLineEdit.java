package app.preferences;

import M.b_2;
import support.core.A_2;
import support.core.a_2;
import h1.d_2;
import j1.i_2;
import q1.e_2;

/**
 * Edit that writes the line, nudge and day in one pass, so the three entries change together.
 */
public final class SaveAiLineEdit extends i_2 implements e_2 {
   public Object result;
   public final String aiLine;
   public final String aiNudge;
   public final long aiLineDay;

   public SaveAiLineEdit(String aiLine, String aiNudge, long aiLineDay, d_2 completion) {
      super(2, completion);
      this.aiLine = aiLine;
      this.aiNudge = aiNudge;
      this.aiLineDay = aiLineDay;
   }

   public final d_2 create(Object value, d_2 completion) {
      String nudge = this.aiNudge;
      long day = this.aiLineDay;
      SaveAiLineEdit edit = new SaveAiLineEdit(this.aiLine, nudge, day, completion);
      edit.result = value;
      return (d_2)edit;
   }

   /**
    * Runs the body at once on a fresh copy and returns unit, so the caller never sees a
    * suspension.
    */
   public final Object invoke(Object preferences, Object completion) {
      SaveAiLineEdit edit = (SaveAiLineEdit)this.create((b_2)preferences, (d_2)completion);
      A_2 unit = A_2.a;
      edit.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object outcome) {
      a_2.e(outcome);
      b_2 preferences = (b_2)this.result;
      preferences.d(PreferenceKeys.aiLineKey, this.aiLine);
      preferences.d(PreferenceKeys.aiNudgeKey, this.aiNudge);
      preferences.d(PreferenceKeys.aiLineDayKey, new Long(this.aiLineDay));
      return A_2.a;
   }
}
