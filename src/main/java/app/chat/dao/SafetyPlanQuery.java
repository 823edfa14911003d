/*
 * Reads one safety-plan row through a prepared statement on the owner's database and maps it to a
 * SafetyPlanEntity, or to null when the query returns no row. Both branches map the same eight
 * columns in the same way. They differ only in when the statement is released: the one-shot branch
 * releases it right after closing the cursor, while kind 0 keeps it for repeated runs and releases
 * it in finalize.
 */
package app.chat.dao;

import androidx.room.util.DBUtil;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.melvovel.life.data.local.GlimmerDatabase_Impl;
import com.melvovel.life.data.local.SafetyPlanEntity;

import androidx.room.util.CursorUtil;

import java.util.concurrent.Callable;

public final class SafetyPlanQuery implements Callable {
    // 0: observed query (statement released in finalize), other: one-shot query
    public final int queryKind;
    public final ButtonLambdas owner;
    public final RoomSQLiteQuery statement;

    public SafetyPlanQuery(ButtonLambdas owner, RoomSQLiteQuery statement, int queryKind) {
        this.queryKind = queryKind;
        this.owner = owner;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        SafetyPlanEntity safetyPlanEntity;
        switch (this.queryKind) {
            case 0:
                // The owner's database field is cast to GlimmerDatabase_Impl for DBUtil.query; a
                // value of another type throws ClassCastException before any query runs.
                Cursor query = DBUtil.query((GlimmerDatabase_Impl) this.owner.database, this.statement, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "warning_signs_cipher");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "self_coping_cipher");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "contacts_cipher");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "environment_cipher");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "professional_cipher");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "lighter_cipher");
                    // Indexes are looked up by name, so the constructor arguments below must
                    // follow these eight lookups rather than the table's column order.
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "updated_at");
                    if (query.moveToFirst()) {
                        // The cipher columns are handed to the entity as the stored strings, with
                        // no conversion here; id is read as an int and updated_at as a long. Only
                        // the first row is mapped, even if more rows are returned.
                        safetyPlanEntity = new SafetyPlanEntity(query.getInt(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getString(columnIndexOrThrow6), query.getString(columnIndexOrThrow7), query.getLong(columnIndexOrThrow8));
                    } else {
                        safetyPlanEntity = null;
                    }
                    return safetyPlanEntity;
                } finally {
                    // Only the cursor is closed here: the statement stays bound for the next run
                    // and is freed in finalize.
                    query.close();
                }
            default:
                // The statement is held in a local so the finally block releases exactly the
                // statement this run used.
                RoomSQLiteQuery queryStatement = this.statement;
                Cursor query2 = DBUtil.query((GlimmerDatabase_Impl) this.owner.database, queryStatement, false, null);
                try {
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query2, "id");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query2, "warning_signs_cipher");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query2, "self_coping_cipher");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query2, "contacts_cipher");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query2, "environment_cipher");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query2, "professional_cipher");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query2, "lighter_cipher");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query2, "updated_at");
                    if (query2.moveToFirst()) {
                        safetyPlanEntity = new SafetyPlanEntity(query2.getInt(columnIndexOrThrow9), query2.getString(columnIndexOrThrow10), query2.getString(columnIndexOrThrow11), query2.getString(columnIndexOrThrow12), query2.getString(columnIndexOrThrow13), query2.getString(columnIndexOrThrow14), query2.getString(columnIndexOrThrow15), query2.getLong(columnIndexOrThrow16));
                    } else {
                        safetyPlanEntity = null;
                    }
                    return safetyPlanEntity;
                } finally {
                    query2.close();
                    // Releasing after close returns the statement to Room's shared query pool, so
                    // it must not be executed again afterwards.
                    queryStatement.release();
                }
        }
    }

    @Override // java.lang.Object
    public void finalize() throws Throwable {
        // Only kind 0 releases here, matching the branch of call that leaves its statement open;
        // other kinds defer to Object.finalize.
        switch (this.queryKind) {
            case 0:
                this.statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
