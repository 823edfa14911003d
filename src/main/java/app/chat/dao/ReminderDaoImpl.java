package app.chat.dao;

import Z.A_2;

import android.os.CancellationSignal;

import com.melvovel.life.data.local.GlimmerDatabase_Impl;
import com.melvovel.life.data.local.ReminderDao;
import com.melvovel.life.data.local.ReminderEntity;

public final class ReminderDaoImpl implements ReminderDao {
    public final GlimmerDatabase_Impl database;

    public final B.c_2 upsertAdapter;

    public final ChatStatement updateAdapter;

    public ReminderDaoImpl(GlimmerDatabase_Impl database) {
        this.database = database;
        this.updateAdapter = new ChatStatement(database, 10);
        this.upsertAdapter = new B.c_2(8, new EntityInsertAdapter(database, 6), new EntityUpdateAdapter(database, 3));
    }

    @Override // com.melvovel.life.data.local.ReminderDao
    public Object count(h1.d_2 continuation) {
        // Kind 2 falls to the default branch of ReminderQuery, which reads column 0 as the count.
        return b2.d_2.J(this.database, new CancellationSignal(), new ReminderQuery(this, A_2.f(0, "SELECT COUNT(*) FROM reminders"), 2), continuation);
    }

    @Override // com.melvovel.life.data.local.ReminderDao
    public Object delete(long id, h1.d_2 continuation) {
        return b2.d_2.K(this.database, new DeleteByIdTask(this, id, 1), continuation);
    }

    @Override // com.melvovel.life.data.local.ReminderDao
    public Object getById(long id, h1.d_2 continuation) {
        A_2 acquire = A_2.f(1, "SELECT * FROM reminders WHERE id = ? LIMIT 1");
        acquire.s(1, id);
        // Kind 1 returns null when no reminder has this id.
        return b2.d_2.J(this.database, new CancellationSignal(), new ReminderQuery(this, acquire, 1), continuation);
    }

    @Override // com.melvovel.life.data.local.ReminderDao
    public F1.i_2 observeAll() {
        // Kind 0 keeps the statement for repeated runs; sorting by hour, then minute, orders 7:30,
        // 8:05, 8:15.
        return b2.d_2.y(this.database, false, new String[]{"reminders"}, new ReminderQuery(this, A_2.f(0, "SELECT * FROM reminders ORDER BY hour ASC, minute ASC"), 0));
    }

    @Override // com.melvovel.life.data.local.ReminderDao
    public Object upsert(ReminderEntity reminderEntity, h1.d_2 continuation) {
        return b2.d_2.K(this.database, new ChatWriteTask(7, this, reminderEntity), continuation);
    }
}
