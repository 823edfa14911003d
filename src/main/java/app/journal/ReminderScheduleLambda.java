/*
 * Coroutine body that calls ReminderScheduler.scheduleCheckinReminder with the view model's
 * application and the enabled flag and hour captured at construction. create copies those three
 * values into a new instance bound to the given continuation, and invoke runs that copy, so each
 * launch works on its own object.
 */
package app.journal;

import app.reminder.ReminderScheduler;

// Coroutine body that schedules the check-in reminder with the given flag and hour.
public final class ReminderScheduleLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final HomeViewModel viewModel;
    public final boolean enabled;
    public final int hour;

    public ReminderScheduleLambda(HomeViewModel viewModel, boolean enabled, int hour, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.hour = hour;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ReminderScheduleLambda(this.viewModel, this.enabled, this.hour, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ReminderScheduleLambda) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A coroutine resumed with a failure rethrows here. The scheduling call takes no
        // continuation, so the body finishes in one step and returns Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        ReminderScheduler.INSTANCE.scheduleCheckinReminder(this.viewModel.application, this.enabled, this.hour);
        return kotlin.Unit.INSTANCE;
    }

}
