/*
 * A suspend lambda that turns a list of ReminderEntity rows, an enabled flag and a position into a
 * RemindersUiState. invoke builds a fresh instance for every call, stores the three inputs in its
 * fields and runs invokeSuspend at once, so calls never share fields. Each entity becomes a
 * ReminderItem with the same id, title, hour, minute and enabled values, in list order.
 */
package app.journal;

import com.melvovel.life.data.local.ReminderEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

// Combines the reminder rows, the enabled flag and the position into a RemindersUiState.
public final class ReminderListMapper extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {

    public List entities;
    public boolean enabledFlag;
    public int position;

    public ReminderListMapper(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        List entities = (List) p1;
        boolean enabled = ((Boolean) p2).booleanValue();
        int position = ((Number) p3).intValue();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p4;
        // Arity 4 covers the three inputs plus the continuation.
        ReminderListMapper continuation2 = new ReminderListMapper(4, continuation);
        continuation2.entities = entities;
        continuation2.enabledFlag = enabled;
        continuation2.position = position;
        return continuation2.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before any mapping.
        kotlin.ResultKt.throwOnFailure(obj);
        Iterable entities = this.entities;
        boolean enabled = this.enabledFlag;
        int position = this.position;
        // collectionSizeOrDefault uses the size when entities is a Collection and 10 otherwise, so
        // a list of 3 rows gets capacity 3.
        Collection destination = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entities, 10));
        for (Object item : entities) {
            ReminderEntity entity = (ReminderEntity) item;
            destination.add(new ReminderItem(entity.getId(), entity.getTitle(), entity.getHour(), entity.getMinute(), entity.getEnabled()));
        }
        // An empty list still gives a state carrying the flag and the position, with an empty item
        // list.
        return new RemindersUiState(enabled, position, (List) destination);
    }

}
