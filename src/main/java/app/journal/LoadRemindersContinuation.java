package app.journal;

// Continuation state for HomeViewModel.loadReminders.
public final class LoadRemindersContinuation extends j1.c_2 {

    public HomeViewModel viewModel;
    public Object result;
    public int resumeState;
    public final HomeViewModel outer;

    public LoadRemindersContinuation(HomeViewModel outer, j1.c_2 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return HomeViewModel.loadReminders(this.outer, this);
    }

}
