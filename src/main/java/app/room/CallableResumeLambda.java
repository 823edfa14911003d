/*
 * Runs a Callable inside a coroutine and hands its outcome to a separate CancellableContinuation
 * instead of returning it. A suspended caller therefore resumes with either the value or the
 * thrown error. invoke builds a fresh copy through create and drives invokeSuspend once, and the
 * coroutine itself always completes with Unit.
 */
package app.room;

import java.util.concurrent.Callable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;

public final class CallableResumeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Callable block;
    public final CancellableContinuation continuation;

    public CallableResumeLambda(Callable block, CancellableContinuation continuation, Continuation completion) {
        super(2, completion);
        this.block = block;
        this.continuation = continuation;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is ignored. The copy shares block and continuation and only takes the
        // new completion.
        return new CallableResumeLambda(this.block, this.continuation, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CallableResumeLambda callableResumeLambda = (CallableResumeLambda) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        callableResumeLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CancellableContinuation continuation = this.continuation;
        // This check sits outside the try, so a failed incoming result is thrown to the caller and
        // the continuation is never resumed.
        ResultKt.throwOnFailure(result);
        try {
            // A successful value is passed as is, because a successful Kotlin Result is
            // represented by the bare value.
            continuation.resumeWith(this.block.call());
        } catch (Throwable th) {
            // Failures are wrapped with ResultKt.createFailure and resumed rather than thrown, so the
            // continuation receives the error.
            continuation.resumeWith(ResultKt.createFailure(th));
        }
        return Unit.INSTANCE;
    }
}
