/*
 * Suspend lambda that empties a MutablePreferences. create binds the preferences to a new
 * instance, invoke builds that instance and runs its invokeSuspend, and invokeSuspend removes the
 * entries.
 */
package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClearPreferencesEdit extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object result;

   /**
    * The arity goes straight to SuspendLambda; create always passes 2, which matches the two
    * parameters of Function2.
    */
   public ClearPreferencesEdit(int arity, Continuation completion) {
      super(arity, completion);
   }

   public final Continuation create(Object value, Continuation completion) {
      ClearPreferencesEdit edit = new ClearPreferencesEdit(2, completion);
      edit.result = value;
      return (Continuation)edit;
   }

   public final Object invoke(Object preferences, Object completion) {
      ClearPreferencesEdit edit = (ClearPreferencesEdit)this.create((MutablePreferences)preferences, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      edit.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object outcome) {
      ResultKt.throwOnFailure(outcome);
      MutablePreferences preferences = (MutablePreferences)this.result;
      // Removes every entry in these preferences, including names not declared in PreferenceKeys.
      preferences.clear();
      return Unit.INSTANCE;
   }
}
