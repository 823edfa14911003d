/*
 * A coroutine body that hands a captured list of reminder entities to the app's reminder
 * scheduler. create rebuilds it with the same view model and list for a new continuation, and
 * invoke runs the copy at once and returns Unit.
 */
package app.journal;

import android.app.Application;

import com.melvovel.life.data.local.ReminderEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that converts the captured reminders into the shape
 * app.reminder.ReminderScheduler.schedulePlanReminders takes. It uses the view model's application as the context.
 */
public final class ReminderScheduler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;
    public final List<ReminderEntity> $reminders;

    public ReminderScheduler(HomeViewModel homeViewModel, Continuation continuation, List<ReminderEntity> list) {
        super(2, continuation);
        this.$reminders = list;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReminderScheduler(this.viewModel, continuation, this.$reminders);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // invoke does not go through the coroutine dispatcher. It calls invokeSuspend directly on
        // the fresh instance made by create.
        ReminderScheduler task = (ReminderScheduler) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Application application = this.viewModel.application;
        List<ReminderEntity> list2 = this.$reminders;
        // collectionSizeOrDefault returns the list's size because a List is a Collection. The
        // ArrayList therefore starts with room for every reminder.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
        // Each reminder becomes (id, title, (hour, minute)).
        for (ReminderEntity entity : list2) {
            // The id, hour and minute are boxed explicitly, because Triple and Pair hold only
            // objects.
            arrayList.add(new Triple(new Long(entity.getId()), entity.getTitle(), new Pair(new Integer(entity.getHour()), new Integer(entity.getMinute()))));
        }
        // An empty reminder list is still passed on, as an empty ArrayList.
        app.reminder.ReminderScheduler.INSTANCE.schedulePlanReminders(application, arrayList);
        return Unit.INSTANCE;
    }
}
