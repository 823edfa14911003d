package app.room;

import java.util.concurrent.Callable;

/**
 * Runs a Callable as a two-argument suspend block and returns the callable's value.
 */
public final class CallableSuspendLambda extends j1.i_2 implements q1.e_2 {
    public final Callable block;

    public CallableSuspendLambda(Callable block, h1.d_2 continuation) {
        // Arity 2 matches invoke(scope, continuation).
        super(2, continuation);
        this.block = block;
    }

    @Override
    public final h1.d_2 create(Object value, h1.d_2 continuation) {
        return new CallableSuspendLambda(this.block, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh instance through create before running it.
        return ((CallableSuspendLambda) create((C1.z_2) scope, (h1.d_2) continuation)).invokeSuspend(support.core.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            d1.a_2.e(result);
            return this.block.call();
        } catch (Throwable thrown) {
            // Rethrown unchecked, so callers see the callable's own exception type rather than a
            // wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception from the callable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
