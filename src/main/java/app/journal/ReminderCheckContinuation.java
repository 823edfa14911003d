/*
 * Saved state of a suspended HomeViewModel.scheduleReminderCheck call. Each resume stores the
 * result, sets the sign bit of resumeState and calls scheduleReminderCheck again with false and
 * this object.
 */
package app.journal;

// Continuation state for HomeViewModel.scheduleReminderCheck.
public final class ReminderCheckContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public HomeViewModel viewModel;
    /**
     * A boolean slot beside viewModel that this class never writes.
     */
    public boolean enabled;
    public Object result;
    public int resumeState;
    public final HomeViewModel outer;

    public ReminderCheckContinuation(HomeViewModel outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.outer.scheduleReminderCheck(false, this);
    }

}
