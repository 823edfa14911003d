/*
 * Suspend lambda that stores an int under sleepMinutesKey. create binds the given preferences to a
 * copy that carries the same minute count, and invoke runs that copy's invokeSuspend immediately.
 */
package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetSleepMinutesEdit extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object result;
   public final int sleepMinutes;

   public SetSleepMinutesEdit(int sleepMinutes, Continuation completion) {
      super(2, completion);
      this.sleepMinutes = sleepMinutes;
   }

   public final Continuation create(Object value, Continuation completion) {
      // Each call gets its own instance, so the preferences bound in result stay separate from
      // this one.
      SetSleepMinutesEdit edit = new SetSleepMinutesEdit(this.sleepMinutes, completion);
      edit.result = value;
      return (Continuation)edit;
   }

   public final Object invoke(Object preferences, Object completion) {
      SetSleepMinutesEdit edit = (SetSleepMinutesEdit)this.create((MutablePreferences)preferences, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      edit.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object outcome) {
      // A failed outcome is rethrown first. The value is then boxed to Integer and stored
      // unchanged; zero and negative values pass through as they are.
      ResultKt.throwOnFailure(outcome);
      ((MutablePreferences)this.result).set(PreferenceKeys.sleepMinutesKey, new Integer(this.sleepMinutes));
      return Unit.INSTANCE;
   }
}
