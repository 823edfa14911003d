package app.room;

import java.util.concurrent.Callable;

/**
 * Unlike CallableSuspendLambda, this hands the callable's outcome to a separate continuation
 * instead of returning it.
 */
public final class CallableResumeLambda extends j1.i_2 implements q1.e_2 {
    public final Callable block;
    public final C1.i_2 continuation;

    public CallableResumeLambda(Callable block, C1.i_2 continuation, h1.d_2 completion) {
        super(2, completion);
        this.block = block;
        this.continuation = continuation;
    }

    @Override
    public final h1.d_2 create(Object value, h1.d_2 completion) {
        return new CallableResumeLambda(this.block, this.continuation, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CallableResumeLambda callableResumeLambda = (CallableResumeLambda) create((C1.z_2) scope, (h1.d_2) completion);
        support.core.A_2 unit = support.core.A_2.a;
        // The invokeSuspend result is discarded, so invoke always returns unit.
        callableResumeLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        C1.i_2 continuation = this.continuation;
        d1.a_2.e(result);
        try {
            continuation.resumeWith(this.block.call());
        } catch (Throwable th) {
            // Failures are wrapped with d1.a_2.b and resumed rather than thrown, so the
            // continuation receives the error.
            continuation.resumeWith(d1.a_2.b(th));
        }
        return support.core.A_2.a;
    }
}
