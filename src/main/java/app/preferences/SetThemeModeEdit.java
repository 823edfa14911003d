/*
 * Suspend lambda that stores an int under themeModeKey. create binds the given preferences to a
 * copy that carries the same mode, and invoke runs that copy's invokeSuspend immediately.
 */
package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetThemeModeEdit extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object result;
   public final int themeMode;

   public SetThemeModeEdit(int themeMode, Continuation completion) {
      super(2, completion);
      this.themeMode = themeMode;
   }

   public final Continuation create(Object value, Continuation completion) {
      // Each call gets its own instance, so the preferences bound in result stay separate from
      // this one.
      SetThemeModeEdit edit = new SetThemeModeEdit(this.themeMode, completion);
      edit.result = value;
      return (Continuation)edit;
   }

   public final Object invoke(Object preferences, Object completion) {
      SetThemeModeEdit edit = (SetThemeModeEdit)this.create((MutablePreferences)preferences, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      edit.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object outcome) {
      // A failed outcome is rethrown first. The int is then boxed to Integer and stored with no
      // range check.
      ResultKt.throwOnFailure(outcome);
      ((MutablePreferences)this.result).set(PreferenceKeys.themeModeKey, new Integer(this.themeMode));
      return Unit.INSTANCE;
   }
}
