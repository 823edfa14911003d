/*
 * Serves the reminders table through Room's coroutine helpers. Reads pass a ReminderQuery to
 * CoroutinesRoom.execute with a CancellationSignal, and observeAll wraps one in a Flow that reruns
 * on any change to reminders. Delete and upsert run their tasks inside a transaction. The kind
 * passed to ReminderQuery picks its mapping: 0 for the list, 1 for one row and 2 for the count.
 */
package app.chat.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityUpsertionAdapter;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import androidx.room.RoomSQLiteQuery;

import android.os.CancellationSignal;

import com.melvovel.life.data.local.GlimmerDatabase_Impl;
import com.melvovel.life.data.local.ReminderDao;
import com.melvovel.life.data.local.ReminderEntity;

public final class ReminderDaoImpl implements ReminderDao {
    public final GlimmerDatabase_Impl database;

    public final EntityUpsertionAdapter upsertAdapter;

    public final ChatStatement updateAdapter;

    public ReminderDaoImpl(GlimmerDatabase_Impl database) {
        this.database = database;
        this.updateAdapter = new ChatStatement(database, 10);
        // Pairs an insert adapter with an update adapter on the same database; Room's
        // EntityUpsertionAdapter falls back to the update when the insert hits a unique-constraint
        // conflict.
        this.upsertAdapter = new EntityUpsertionAdapter(new EntityInsertAdapter(database, 6), new EntityUpdateAdapter(database, 3));
    }

    @Override // com.melvovel.life.data.local.ReminderDao
    public Object count(Continuation continuation) {
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new ReminderQuery(this, RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM reminders", 0), 2), continuation);
    }

    @Override // com.melvovel.life.data.local.ReminderDao
    public Object delete(long id, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new DeleteByIdTask(this, id, 1), continuation);
    }

    @Override // com.melvovel.life.data.local.ReminderDao
    public Object getById(long id, Continuation continuation) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM reminders WHERE id = ? LIMIT 1", 1);
        acquire.bindLong(1, id);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new ReminderQuery(this, acquire, 1), continuation);
    }

    @Override // com.melvovel.life.data.local.ReminderDao
    public Flow observeAll() {
        // Sorting by hour, then minute, returns reminders in time-of-day order; kind 0 keeps the
        // statement alive across reruns of the Flow.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"reminders"}, new ReminderQuery(this, RoomSQLiteQuery.acquire("SELECT * FROM reminders ORDER BY hour ASC, minute ASC", 0), 0));
    }

    @Override // com.melvovel.life.data.local.ReminderDao
    public Object upsert(ReminderEntity reminderEntity, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new ChatWriteTask(7, this, reminderEntity), continuation);
    }
}
