/*
 * Suspend lambda that marks onboarding as done. create binds the given preferences to a new
 * instance, and invokeSuspend writes true under onboardedKey.
 */
package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetOnboardedEdit extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object result;

   public SetOnboardedEdit(int arity, Continuation completion) {
      super(arity, completion);
   }

   public final Continuation create(Object value, Continuation completion) {
      // The arity is fixed at 2 here because the edit takes no other captured value.
      SetOnboardedEdit edit = new SetOnboardedEdit(2, completion);
      edit.result = value;
      return (Continuation)edit;
   }

   public final Object invoke(Object preferences, Object completion) {
      SetOnboardedEdit edit = (SetOnboardedEdit)this.create((MutablePreferences)preferences, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      edit.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object outcome) {
      // A failed outcome is rethrown here. This edit can only write true; it has no path that
      // writes false.
      ResultKt.throwOnFailure(outcome);
      ((MutablePreferences)this.result).set(PreferenceKeys.onboardedKey, Boolean.TRUE);
      return Unit.INSTANCE;
   }
}
