package app.journal;

// Continuation state for HomeViewModel.scheduleReminderCheck.
public final class ReminderCheckContinuation extends j1.c_2 {

    public HomeViewModel viewModel;
    public boolean enabled;
    public Object result;
    public int resumeState;
    public final HomeViewModel outer;

    public ReminderCheckContinuation(HomeViewModel outer, j1.c_2 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return HomeViewModel.scheduleReminderCheck(this.outer, false, this);
    }

}
