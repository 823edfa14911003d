package app.room;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds a coroutine scope and a reference count that starts at zero and is not changed anywhere in
 * this class.
 */
public final class TransactionElement implements h1.g_2 {
    public final h1.f_2 coroutineScope;
    public final AtomicInteger refCount = new AtomicInteger(0);
    /**
     * Every instance shares one static key, so getKey never tells two instances apart.
     */
    public static final E0.n_2 Key = new E0.n_2(14);

    @Override
    public final h1.g_2 get(h1.h_2 key) {
        return j0.F_2.u(this, key);
    }

    @Override
    public final h1.i_2 minusKey(h1.h_2 key) {
        return j0.F_2.y(this, key);
    }

    /**
     * Applies the operation once, with this element as its only item.
     */
    @Override
    public final Object fold(Object initial, q1.e_2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final h1.i_2 plus(h1.i_2 context) {
        return j0.F_2.B(this, context);
    }

    @Override
    public final h1.h_2 getKey() {
        return Key;
    }

    public TransactionElement(h1.f_2 coroutineScope) {
        this.coroutineScope = coroutineScope;
    }
}
