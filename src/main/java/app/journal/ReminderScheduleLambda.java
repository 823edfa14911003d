package app.journal;

import app.reminder.ReminderScheduler;

// Coroutine body that schedules the check-in reminder with the given flag and hour.
public final class ReminderScheduleLambda extends j1.i_2 implements q1.e_2 {

    public final HomeViewModel viewModel;
    public final boolean enabled;
    public final int hour;

    public ReminderScheduleLambda(HomeViewModel viewModel, boolean enabled, int hour, h1.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.hour = hour;
    }

    @Override
    public final h1.d_2 create(Object obj, h1.d_2 continuation) {
        return new ReminderScheduleLambda(this.viewModel, this.enabled, this.hour, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ReminderScheduleLambda) create((C1.z_2) p1, (h1.d_2) p2)).invokeSuspend(support.core.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d1.a_2.e(obj);
        ReminderScheduler.INSTANCE.scheduleCheckinReminder(this.viewModel.application, this.enabled, this.hour);
        return support.core.A_2.a;
    }

}
