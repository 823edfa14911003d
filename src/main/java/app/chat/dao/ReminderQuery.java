/*
 * Runs one prepared reminders query on the DAO's database and maps the cursor to a result chosen
 * by queryKind. The result is a list of ReminderEntity, a single entity or null, or an Integer
 * count. The list branch only closes its cursor, while the one-shot branches also release their
 * statement once the cursor is closed.
 */
package app.chat.dao;

import androidx.room.util.DBUtil;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.melvovel.life.data.local.ReminderEntity;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ReminderQuery implements Callable {
    // 0: all reminders, 1: one reminder by id, other: reminder count
    public final int queryKind;
    public final ReminderDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public ReminderQuery(ReminderDaoImpl dao, RoomSQLiteQuery statement, int queryKind) {
        this.queryKind = queryKind;
        this.statement = statement;
        this.dao = dao;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        Integer num;
        switch (this.queryKind) {
            case 0:
                // Column indexes are resolved by name on each run, so the mapping does not depend
                // on the SELECT * column order; a missing column throws before any row is read.
                Cursor query = DBUtil.query(this.dao.database, this.statement, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "hour");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "minute");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "enabled");
                    // The list is presized to the row count; an empty table yields an empty list,
                    // never null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        long id = query.getLong(columnIndexOrThrow);
                        String string = query.getString(columnIndexOrThrow2);
                        // enabled is stored as an integer, so any non-zero value maps to true and
                        // 0 maps to false.
                        arrayList.add(new ReminderEntity(id, string, query.getInt(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5) != 0));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            case 1:
                RoomSQLiteQuery queryStatement = this.statement;
                Cursor query2 = DBUtil.query(this.dao.database, queryStatement, false, null);
                try {
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query2, "id");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query2, "title");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query2, "hour");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query2, "minute");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query2, "enabled");
                    ReminderEntity reminderEntity = null;
                    // The statement has LIMIT 1, so at most the first row is mapped; no match
                    // leaves the result null.
                    if (query2.moveToFirst()) {
                        reminderEntity = new ReminderEntity(query2.getLong(columnIndexOrThrow6), query2.getString(columnIndexOrThrow7), query2.getInt(columnIndexOrThrow8), query2.getInt(columnIndexOrThrow9), query2.getInt(columnIndexOrThrow10) != 0);
                    }
                    return reminderEntity;
                } finally {
                    query2.close();
                    // The statement is released after the cursor closes because it serves a single
                    // execution.
                    queryStatement.release();
                }
            default:
                Cursor query3 = DBUtil.query(this.dao.database, this.statement, false, null);
                try {
                    // COUNT(*) returns one row, so the 0 fallback only covers a cursor with no
                    // row.
                    if (query3.moveToFirst()) {
                        num = Integer.valueOf(query3.getInt(0));
                    } else {
                        num = 0;
                    }
                    return num;
                } finally {
                    query3.close();
                    this.statement.release();
                }
        }
    }

    // The observed query reuses its statement, so it is released only when this callable goes away
    @Override // java.lang.Object
    public void finalize() throws Throwable {
        // Kind 0 is the branch that never releases its statement in call, so it is released here;
        // other kinds release theirs at the end of call.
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
