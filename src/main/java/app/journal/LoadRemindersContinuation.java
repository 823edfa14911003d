/*
 * Saved state of a suspended HomeViewModel.loadReminders call, which enters that method again when
 * resumed.
 */
package app.journal;

// Continuation state for HomeViewModel.loadReminders.
public final class LoadRemindersContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public HomeViewModel viewModel;
    public Object result;
    public int resumeState;
    public final HomeViewModel outer;

    public LoadRemindersContinuation(HomeViewModel outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as being resumed before control passes back into
        // loadReminders with it.
        this.resumeState |= Integer.MIN_VALUE;
        return this.outer.loadReminders(this);
    }

}
