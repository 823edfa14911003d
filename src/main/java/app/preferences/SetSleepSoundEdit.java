/*
 * Suspend lambda that stores a string under sleepSoundKey. create binds the given preferences to a
 * copy that carries the same text, and invoke runs that copy's invokeSuspend immediately.
 */
package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetSleepSoundEdit extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object result;
   public final String sleepSound;

   public SetSleepSoundEdit(String sleepSound, Continuation completion) {
      super(2, completion);
      this.sleepSound = sleepSound;
   }

   public final Continuation create(Object value, Continuation completion) {
      // Each call gets its own instance, so the preferences bound in result stay separate from
      // this one.
      SetSleepSoundEdit edit = new SetSleepSoundEdit(this.sleepSound, completion);
      edit.result = value;
      return (Continuation)edit;
   }

   public final Object invoke(Object preferences, Object completion) {
      SetSleepSoundEdit edit = (SetSleepSoundEdit)this.create((MutablePreferences)preferences, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      edit.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object outcome) {
      // A failed outcome is rethrown first. Unlike the nickname, this text is stored exactly as
      // passed, with no trimming.
      ResultKt.throwOnFailure(outcome);
      ((MutablePreferences)this.result).set(PreferenceKeys.sleepSoundKey, this.sleepSound);
      return Unit.INSTANCE;
   }
}
