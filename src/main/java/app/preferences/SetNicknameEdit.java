/*
 * Suspend lambda for nicknameKey. create binds the given preferences to a copy that carries the
 * raw nickname, and invoke runs that copy's invokeSuspend immediately. The nickname is trimmed
 * only at write time.
 */
package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Edit that stores the nickname after trimming it.
 */
public final class SetNicknameEdit extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object result;
   public final String nickname;

   public SetNicknameEdit(String nickname, Continuation completion) {
      super(2, completion);
      this.nickname = nickname;
   }

   public final Continuation create(Object value, Continuation completion) {
      // The untrimmed text is copied, so each run trims it again.
      SetNicknameEdit edit = new SetNicknameEdit(this.nickname, completion);
      edit.result = value;
      return (Continuation)edit;
   }

   public final Object invoke(Object preferences, Object completion) {
      SetNicknameEdit edit = (SetNicknameEdit)this.create((MutablePreferences)preferences, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      edit.invokeSuspend(unit);
      return unit;
   }

   /**
    * What gets stored is the trimmed nickname, not the nickname as passed in.
    */
   public final Object invokeSuspend(Object outcome) {
      // A failed outcome is rethrown here, before anything is written. For example, the input "  a
      // b  " is stored as "a b", and input made only of spaces is stored as an empty string.
      ResultKt.throwOnFailure(outcome);
      ((MutablePreferences)this.result).set(PreferenceKeys.nicknameKey, StringsKt.trim((CharSequence)this.nickname).toString());
      return Unit.INSTANCE;
   }
}
