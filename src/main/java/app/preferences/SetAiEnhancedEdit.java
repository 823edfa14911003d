/*
 * Suspend lambda that stores one boolean under aiEnhancedKey. create binds the given preferences
 * to a copy that carries the same flag, and invoke runs that copy's invokeSuspend at once.
 */
package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetAiEnhancedEdit extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object result;
   public final boolean enabled;

   public SetAiEnhancedEdit(boolean enabled, Continuation completion) {
      super(2, completion);
      this.enabled = enabled;
   }

   public final Continuation create(Object value, Continuation completion) {
      // A fresh instance per call keeps the bound preferences in its own result field and leaves
      // this instance unchanged.
      SetAiEnhancedEdit edit = new SetAiEnhancedEdit(this.enabled, completion);
      edit.result = value;
      return (Continuation)edit;
   }

   public final Object invoke(Object preferences, Object completion) {
      SetAiEnhancedEdit edit = (SetAiEnhancedEdit)this.create((MutablePreferences)preferences, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      edit.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object outcome) {
      // A failed outcome is rethrown here, before anything is written.
      ResultKt.throwOnFailure(outcome);
      ((MutablePreferences)this.result).set(PreferenceKeys.aiEnhancedKey, this.enabled);
      return Unit.INSTANCE;
   }
}
