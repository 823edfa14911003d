package app.journal;

// Continuation state for HomeViewModel.requestReply.
public final class RequestReplyContinuation extends j1.c_2 {

    public HomeViewModel viewModel;
    public String key;
    public long delayMillis;
    public Object result;
    public int resumeState;
    public final HomeViewModel outer;

    public RequestReplyContinuation(HomeViewModel outer, j1.c_2 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return HomeViewModel.requestReply(this.outer, 0L, null, null, null, this);
    }

}
