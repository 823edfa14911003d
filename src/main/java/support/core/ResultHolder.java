package support.core;

import common.ProgressContentLambda;

import coroutines.Continuation;
import coroutines.CoroutineContext;
import coroutines.EmptyContext;

public final class ResultHolder<T> implements Continuation<T> {

    public ProgressContentLambda callerScope;

    public Continuation<? super T> continuation;

    public Object result;

    @Override
    public final CoroutineContext getContext() {
        // Carries no dispatcher or job, so resumption runs on the calling thread.
        return EmptyContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object result) {
        // Drops the continuation first, so it can never be resumed twice through this holder. The
        // result is stored unwrapped.
        continuation = null;
        this.result = result;
    }
}
