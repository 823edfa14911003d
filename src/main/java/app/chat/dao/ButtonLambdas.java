/*
 * Serves three single-table Room DAOs from one class. The constructor picks, by kind, the
 * insertion or upsertion adapter and the clear statement. Each DAO method then hands a query or a
 * task, built with this object, to CoroutinesRoom against the shared database. Reads come back
 * either as Flows or as one-shot suspending queries, and writes run as transactional tasks.
 */
package app.chat.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import com.melvovel.life.data.local.GlimmerDatabase_Impl;
import com.melvovel.life.data.local.LightDao;
import com.melvovel.life.data.local.LightStateEntity;
import com.melvovel.life.data.local.Phq9Dao;
import com.melvovel.life.data.local.Phq9Record;
import com.melvovel.life.data.local.SafetyPlanDao;
import com.melvovel.life.data.local.SafetyPlanEntity;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * The DAO implementations of the three single-table DAOs, chosen by kind: 0 = LightDao (light_state),
 * 1 = Phq9Dao (phq9_records), 2 = SafetyPlanDao (safety_plans). Light state and the safety plan are
 * one row each, so their reads take the first row.
 */
public final class ButtonLambdas implements LightDao, Phq9Dao, SafetyPlanDao {
    public final int kind;

    public final Object database;

    /** Kinds 0 and 2. */
    public final Object upsertAdapter;

    /** Kind 1. */
    public final Object insertAdapter;

    public final Object __preparedStmtOfClear;

    public ButtonLambdas(GlimmerDatabase_Impl database, int kind) {
        this.kind = kind;
        this.database = database;
        // The default branch also takes any kind other than 0 and 1, so such an object gets the
        // safety-plan adapters and statement.
        switch (kind) {
            case 0:
                // Insert kind 3 writes light_state with a plain INSERT, so an existing id raises a
                // constraint error; Room's EntityUpsertionAdapter catches it and runs the update
                // adapter instead.
                this.upsertAdapter = new EntityUpsertionAdapter<Object>(new EntityInsertAdapter(database, 3), new EntityUpdateAdapter(database, 2));
                this.insertAdapter = null;
                this.__preparedStmtOfClear = new ChatStatement(database, 7);
                break;
            case 1:
                this.upsertAdapter = null;
                // PHQ-9 records are only inserted through this class, so this kind builds no
                // update adapter.
                this.insertAdapter = new EntityInsertAdapter(database, 5);
                this.__preparedStmtOfClear = new ChatStatement(database, 9);
                break;
            default:
                this.upsertAdapter = new EntityUpsertionAdapter<Object>(new EntityInsertAdapter(database, 7), new EntityUpdateAdapter(database, 4));
                this.insertAdapter = null;
                this.__preparedStmtOfClear = new ChatStatement(database, 11);
                break;
        }
    }

    /**
     * database is held as Object, so every query goes through this cast; the constructor only
     * stores a GlimmerDatabase_Impl there.
     */
    private GlimmerDatabase_Impl db() {
        return (GlimmerDatabase_Impl) database;
    }

    @Override
    public Flow observe() {
        if (kind == 0) {
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM light_state LIMIT 1", 0);
            // createFlow watches the named table and re-runs the query each time it changes; false
            // keeps the read outside a transaction.
            return CoroutinesRoom.createFlow(db(), false, new String[]{"light_state"}, new LightStateQuery(this, query, 0));
        }
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM safety_plans LIMIT 1", 0);
        return CoroutinesRoom.createFlow(db(), false, new String[]{"safety_plans"}, new SafetyPlanQuery(this, query, 0));
    }

    /**
     * Seen from Java, this suspend method takes the caller's Continuation and returns either the
     * result or the suspension marker. The CancellationSignal lets the query stop when the
     * coroutine is cancelled.
     */
    @Override
    public Object get(Continuation continuation) {
        if (kind == 0) {
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM light_state LIMIT 1", 0);
            return CoroutinesRoom.execute(db(), false, new CancellationSignal(), new LightStateQuery(this, query, 1), continuation);
        }
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM safety_plans LIMIT 1", 0);
        return CoroutinesRoom.execute(db(), false, new CancellationSignal(), new SafetyPlanQuery(this, query, 1), continuation);
    }

    /**
     * This overload is chosen over the SafetyPlanEntity one by parameter type; true runs the
     * ChatWriteTask inside a write transaction.
     */
    @Override
    public Object upsert(LightStateEntity state, Continuation continuation) {
        return CoroutinesRoom.execute(db(), true, new ChatWriteTask(3, this, state), continuation);
    }

    @Override
    public Object upsert(SafetyPlanEntity plan, Continuation continuation) {
        return CoroutinesRoom.execute(db(), true, new ChatWriteTask(8, this, plan), continuation);
    }

    @Override
    public Object clear(Continuation continuation) {
        // The clear statement was chosen by kind in the constructor.
        return CoroutinesRoom.execute(db(), true, new ClearAllTask(this, 1), continuation);
    }

    @Override
    public Flow observeAll() {
        // The newest record comes first, by created_at descending.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM phq9_records ORDER BY created_at DESC", 0);
        return CoroutinesRoom.createFlow(db(), false, new String[]{"phq9_records"}, new ChatWriteTask(6, this, query));
    }

    @Override
    public Object insert(Phq9Record record, Continuation continuation) {
        return CoroutinesRoom.execute(db(), true, new ChatWriteTask(5, this, record), continuation);
    }
}
