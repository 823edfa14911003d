/*
 * Saved state of a suspended HomeViewModel.requestReply call. Each resume stores the result, sets
 * the sign bit of resumeState and calls requestReply with 0L, three nulls and this object.
 */
package app.journal;

// Continuation state for HomeViewModel.requestReply.
public final class RequestReplyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public HomeViewModel viewModel;
    public String key;
    public long delayMillis;
    public Object result;
    public int resumeState;
    public final HomeViewModel outer;

    public RequestReplyContinuation(HomeViewModel outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.outer.requestReply(0L, null, null, null, this);
    }

}
