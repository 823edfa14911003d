package app.chat.dao;

import Z.A_2;

import android.os.CancellationSignal;

import com.melvovel.life.data.local.GlimmerDatabase_Impl;
import com.melvovel.life.data.local.MoodDao;
import com.melvovel.life.data.local.MoodRecord;

/**
 * Reads and writes rows of mood_records; every query here that filters or sorts does so on
 * date_key alone.
 */
public final class MoodDaoImpl implements MoodDao {
    public final GlimmerDatabase_Impl database;

    public final EntityInsertAdapter insertAdapter;

    public final ChatStatement deleteAdapter;

    public MoodDaoImpl(GlimmerDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(database, 4);
        this.deleteAdapter = new ChatStatement(database, 8);
    }

    @Override // com.melvovel.life.data.local.MoodDao
    public Object clear(h1.d_2 continuation) {
        return b2.d_2.K(this.database, new ClearAllTask(this, 2), continuation);
    }

    @Override // com.melvovel.life.data.local.MoodDao
    public Object count(h1.d_2 continuation) {
        A_2 acquire = A_2.f(0, "SELECT COUNT(*) FROM mood_records");
        return b2.d_2.J(this.database, new CancellationSignal(), new MoodRecordQuery(this, acquire, 5), continuation);
    }

    @Override // com.melvovel.life.data.local.MoodDao
    public Object getByDate(long dateKey, h1.d_2 continuation) {
        // LIMIT 1 returns at most one row even if several rows share a date_key.
        A_2 acquire = A_2.f(1, "SELECT * FROM mood_records WHERE date_key = ? LIMIT 1");
        acquire.s(1, dateKey);
        return b2.d_2.J(this.database, new CancellationSignal(), new MoodRecordQuery(this, acquire, 1), continuation);
    }

    @Override // com.melvovel.life.data.local.MoodDao
    public Object latest(h1.d_2 continuation) {
        // The highest date_key wins; an empty table has no row to return.
        return b2.d_2.J(this.database, new CancellationSignal(), new MoodRecordQuery(this, A_2.f(0, "SELECT * FROM mood_records ORDER BY date_key DESC LIMIT 1"), 0), continuation);
    }

    @Override // com.melvovel.life.data.local.MoodDao
    public F1.i_2 observeByDate(long dateKey) {
        A_2 acquire = A_2.f(1, "SELECT * FROM mood_records WHERE date_key = ? LIMIT 1");
        acquire.s(1, dateKey);
        // The table list must stay in step with the tables this SQL reads.
        return b2.d_2.y(this.database, false, new String[]{"mood_records"}, new MoodRecordQuery(this, acquire, 2));
    }

    @Override // com.melvovel.life.data.local.MoodDao
    public F1.i_2 observeRange(long startKey, long endKey) {
        // Both bounds are inclusive, so 5..7 yields keys 5, 6 and 7; a start above the end yields
        // an empty list.
        A_2 acquire = A_2.f(2, "SELECT * FROM mood_records WHERE date_key >= ? AND date_key <= ? ORDER BY date_key ASC");
        acquire.s(1, startKey);
        acquire.s(2, endKey);
        return b2.d_2.y(this.database, false, new String[]{"mood_records"}, new MoodRecordQuery(this, acquire, 4));
    }

    @Override // com.melvovel.life.data.local.MoodDao
    public F1.i_2 observeRecent(int limit) {
        // Newest date_key comes first; in SQLite a limit of 0 yields no rows and a negative limit
        // means no limit.
        A_2 acquire = A_2.f(1, "SELECT * FROM mood_records ORDER BY date_key DESC LIMIT ?");
        acquire.s(1, limit);
        return b2.d_2.y(this.database, false, new String[]{"mood_records"}, new MoodRecordQuery(this, acquire, 3));
    }

    @Override // com.melvovel.life.data.local.MoodDao
    public Object upsert(MoodRecord moodRecord, h1.d_2 continuation) {
        return b2.d_2.K(this.database, new ChatWriteTask(4, this, moodRecord), continuation);
    }
}
