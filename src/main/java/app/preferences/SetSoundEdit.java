/*
 * Suspend lambda that stores one boolean under soundKey. create binds the given preferences to a
 * copy that carries the same flag, and invoke runs that copy's invokeSuspend immediately.
 */
package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetSoundEdit extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object result;
   public final boolean enabled;

   public SetSoundEdit(boolean enabled, Continuation completion) {
      super(2, completion);
      this.enabled = enabled;
   }

   public final Continuation create(Object value, Continuation completion) {
      // Each call gets its own instance, so the preferences bound in result stay separate from
      // this one.
      SetSoundEdit edit = new SetSoundEdit(this.enabled, completion);
      edit.result = value;
      return (Continuation)edit;
   }

   public final Object invoke(Object preferences, Object completion) {
      SetSoundEdit edit = (SetSoundEdit)this.create((MutablePreferences)preferences, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      edit.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object outcome) {
      // A failed outcome is rethrown here, before anything is written.
      ResultKt.throwOnFailure(outcome);
      ((MutablePreferences)this.result).set(PreferenceKeys.soundKey, this.enabled);
      return Unit.INSTANCE;
   }
}
