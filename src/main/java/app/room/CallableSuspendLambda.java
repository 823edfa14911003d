/*
 * Runs a Callable as the body of a suspend lambda, so the callable's return value becomes the
 * coroutine's result. Anything the callable throws, checked or not, propagates unchanged. invoke
 * returns whatever invokeSuspend produced.
 */
package app.room;

import java.util.concurrent.Callable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CallableSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Callable block;

    public CallableSuspendLambda(Callable block, Continuation continuation) {
        super(2, continuation);
        this.block = block;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CallableSuspendLambda(this.block, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CallableSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            return this.block.call();
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the outer throw only tells the compiler that this branch
            // ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception from the callable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at runtime and the original Throwable is rethrown
        // as it is.
        throw (T) thrown;
    }
}
