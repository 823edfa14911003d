/*
 * Suspend lambda that stores one boolean under journalAiReplyKey. create binds the given
 * preferences to a copy that carries the same flag, and invoke runs that copy's invokeSuspend
 * immediately.
 */
package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetJournalAiReplyEdit extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object result;
   public final boolean enabled;

   public SetJournalAiReplyEdit(boolean enabled, Continuation completion) {
      super(2, completion);
      this.enabled = enabled;
   }

   public final Continuation create(Object value, Continuation completion) {
      // Each call gets its own instance, so the preferences bound in result stay separate from
      // this one.
      SetJournalAiReplyEdit edit = new SetJournalAiReplyEdit(this.enabled, completion);
      edit.result = value;
      return (Continuation)edit;
   }

   public final Object invoke(Object preferences, Object completion) {
      SetJournalAiReplyEdit edit = (SetJournalAiReplyEdit)this.create((MutablePreferences)preferences, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      edit.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object outcome) {
      // A failed outcome is rethrown here, before the flag is written.
      ResultKt.throwOnFailure(outcome);
      ((MutablePreferences)this.result).set(PreferenceKeys.journalAiReplyKey, this.enabled);
      return Unit.INSTANCE;
   }
}
