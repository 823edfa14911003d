/*
 * Coroutine context element keyed by a single static Key, so a context holds at most one instance.
 * It carries a ContinuationInterceptor and a reference counter that starts at zero and is not
 * changed here. get, minusKey and plus use the standard Element defaults, and fold applies the
 * operation once to this element.
 */
package app.room;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class TransactionElement implements CoroutineContext.Element {
    public final ContinuationInterceptor coroutineScope;
    public final AtomicInteger refCount = new AtomicInteger(0);
    /**
     * The anonymous Key matches by identity, so only this Key retrieves the element.
     */
    public static final CoroutineContext.Key<TransactionElement> Key = new CoroutineContext.Key<TransactionElement>() { };

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return Key;
    }

    public TransactionElement(ContinuationInterceptor coroutineScope) {
        this.coroutineScope = coroutineScope;
    }
}
