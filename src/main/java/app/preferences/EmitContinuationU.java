/*
 * Continuation that resumes a suspended PreferenceEmitter.emit call. The coroutine runtime hands
 * the outcome to invokeSuspend, which saves it and re-enters emit with this object.
 */
package app.preferences;

import app.chat.PreferenceEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationU extends ContinuationImpl {
   public Object result;
   public int label;
   public final PreferenceEmitter collector;

   public EmitContinuationU(PreferenceEmitter collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      // sign bit marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      // Hands this continuation, with result and label already set, back to emit; the value
      // argument is null.
      return this.collector.emit(null, this);
   }
}
