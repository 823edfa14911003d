/*
 * A Continuation that simply records how it was resumed. resumeWith stores the raw result object,
 * which may be a boxed Kotlin Result failure, and clears the continuation field. Its context is
 * always the empty coroutine context.
 */
package support.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function3;

public final class ResultHolder<T> implements Continuation<T> {

    public Function3 callerScope;

    public Continuation<? super T> continuation;

    public Object result;

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object result) {
        continuation = null;
        this.result = result;
    }
}
