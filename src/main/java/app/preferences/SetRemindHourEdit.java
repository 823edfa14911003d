/*
 * Suspend lambda that stores an int under remindHourKey. create binds the given preferences to a
 * copy that carries the same hour, and invoke runs that copy's invokeSuspend immediately.
 */
package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetRemindHourEdit extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object result;
   public final int remindHour;

   public SetRemindHourEdit(int remindHour, Continuation completion) {
      super(2, completion);
      this.remindHour = remindHour;
   }

   public final Continuation create(Object value, Continuation completion) {
      // Each call gets its own instance, so the preferences bound in result stay separate from
      // this one.
      SetRemindHourEdit edit = new SetRemindHourEdit(this.remindHour, completion);
      edit.result = value;
      return (Continuation)edit;
   }

   public final Object invoke(Object preferences, Object completion) {
      SetRemindHourEdit edit = (SetRemindHourEdit)this.create((MutablePreferences)preferences, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      edit.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object outcome) {
      // A failed outcome is rethrown first. The int is then boxed to Integer for the key and
      // stored as given, with no range check here; for example, 25 is stored as 25.
      ResultKt.throwOnFailure(outcome);
      ((MutablePreferences)this.result).set(PreferenceKeys.remindHourKey, new Integer(this.remindHour));
      return Unit.INSTANCE;
   }
}
