/*
 * Suspend lambda that writes three related values in one pass: the line text, the nudge text and
 * the day number. create copies the three captured values into a fresh instance bound to the
 * preferences. invokeSuspend then sets all three keys.
 */
package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveAiLineEdit extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object result;
   /**
    * These are captured when the edit is built and copied unchanged by create, so every run of
    * this edit writes the same three values.
    */
   public final String aiLine;
   public final String aiNudge;
   public final long aiLineDay;

   public SaveAiLineEdit(String aiLine, String aiNudge, long aiLineDay, Continuation completion) {
      super(2, completion);
      this.aiLine = aiLine;
      this.aiNudge = aiNudge;
      this.aiLineDay = aiLineDay;
   }

   public final Continuation create(Object value, Continuation completion) {
      String nudge = this.aiNudge;
      long day = this.aiLineDay;
      SaveAiLineEdit edit = new SaveAiLineEdit(this.aiLine, nudge, day, completion);
      edit.result = value;
      return (Continuation)edit;
   }

   public final Object invoke(Object preferences, Object completion) {
      SaveAiLineEdit edit = (SaveAiLineEdit)this.create((MutablePreferences)preferences, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      edit.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object outcome) {
      // A failed outcome is rethrown here, before any of the three keys is touched.
      ResultKt.throwOnFailure(outcome);
      MutablePreferences preferences = (MutablePreferences)this.result;
      preferences.set(PreferenceKeys.aiLineKey, this.aiLine);
      preferences.set(PreferenceKeys.aiNudgeKey, this.aiNudge);
      // Boxed to Long so it matches the value type of aiLineDayKey.
      preferences.set(PreferenceKeys.aiLineDayKey, new Long(this.aiLineDay));
      return Unit.INSTANCE;
   }
}
