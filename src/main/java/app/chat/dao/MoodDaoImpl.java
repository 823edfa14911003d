/*
 * Serves the mood_records table through Room's coroutine helpers. Each suspending method builds a
 * SQL statement or a write task and hands it to CoroutinesRoom.execute. Each observe method
 * returns a Flow from CoroutinesRoom.createFlow, which reruns its MoodRecordQuery whenever
 * mood_records is invalidated. Reads run outside a transaction with a fresh CancellationSignal, so
 * a cancelled coroutine can abort the query, while clear and upsert run inside one. Every task and
 * query is given this DAO as its owner.
 */
package app.chat.dao;

import androidx.room.CoroutinesRoom;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import androidx.room.RoomSQLiteQuery;

import android.os.CancellationSignal;

import com.melvovel.life.data.local.GlimmerDatabase_Impl;
import com.melvovel.life.data.local.MoodDao;
import com.melvovel.life.data.local.MoodRecord;

public final class MoodDaoImpl implements MoodDao {
    public final GlimmerDatabase_Impl database;

    public final EntityInsertAdapter insertAdapter;

    public final ChatStatement deleteAdapter;

    /**
     * Both adapters are bound to the same database the DAO queries and are built once per DAO
     * instance.
     */
    public MoodDaoImpl(GlimmerDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(database, 4);
        this.deleteAdapter = new ChatStatement(database, 8);
    }

    @Override // com.melvovel.life.data.local.MoodDao
    public Object clear(Continuation continuation) {
        // The true flag runs ClearAllTask inside a transaction, so the clear is applied as one
        // unit.
        return CoroutinesRoom.execute(this.database, true, new ClearAllTask(this, 2), continuation);
    }

    @Override // com.melvovel.life.data.local.MoodDao
    public Object count(Continuation continuation) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM mood_records", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new MoodRecordQuery(this, acquire, 5), continuation);
    }

    @Override // com.melvovel.life.data.local.MoodDao
    public Object getByDate(long dateKey, Continuation continuation) {
        // Only the first matching row is read, and a date with no record gives the query no row to
        // map.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM mood_records WHERE date_key = ? LIMIT 1", 1);
        acquire.bindLong(1, dateKey);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new MoodRecordQuery(this, acquire, 1), continuation);
    }

    @Override // com.melvovel.life.data.local.MoodDao
    public Object latest(Continuation continuation) {
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new MoodRecordQuery(this, RoomSQLiteQuery.acquire("SELECT * FROM mood_records ORDER BY date_key DESC LIMIT 1", 0), 0), continuation);
    }

    @Override // com.melvovel.life.data.local.MoodDao
    public Flow observeByDate(long dateKey) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM mood_records WHERE date_key = ? LIMIT 1", 1);
        acquire.bindLong(1, dateKey);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"mood_records"}, new MoodRecordQuery(this, acquire, 2));
    }

    @Override // com.melvovel.life.data.local.MoodDao
    public Flow observeRange(long startKey, long endKey) {
        // Both bounds are inclusive and rows come back oldest date first; a start key above the
        // end key matches nothing.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM mood_records WHERE date_key >= ? AND date_key <= ? ORDER BY date_key ASC", 2);
        acquire.bindLong(1, startKey);
        acquire.bindLong(2, endKey);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"mood_records"}, new MoodRecordQuery(this, acquire, 4));
    }

    @Override // com.melvovel.life.data.local.MoodDao
    public Flow observeRecent(int limit) {
        // SQLite treats a negative LIMIT as no limit, so a negative argument returns every record,
        // newest first.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM mood_records ORDER BY date_key DESC LIMIT ?", 1);
        acquire.bindLong(1, limit);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"mood_records"}, new MoodRecordQuery(this, acquire, 3));
    }

    @Override // com.melvovel.life.data.local.MoodDao
    public Object upsert(MoodRecord moodRecord, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new ChatWriteTask(4, this, moodRecord), continuation);
    }
}
