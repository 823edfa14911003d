/*
 * Wraps a shared Room statement. Each execute call acquires the statement, lets the subclass bind
 * the value, and runs it as an update/delete or as an insert. The statement is released in
 * finally, so a failing bind or execution still returns it.
 */
package app.room;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class PreparedStatementRunner extends SharedSQLiteStatement {
    public PreparedStatementRunner(RoomDatabase database) {
        super(database);
    }

    public abstract void bindValue(SupportSQLiteStatement statement, Object value);

    public void executeUpdate(Object value) {
        SupportSQLiteStatement stmt = acquire();
        try {
            bindValue(stmt, value);
            // The affected-row count is discarded.
            stmt.executeUpdateDelete();
        } finally {
            release(stmt);
        }
    }

    public void executeInsert(Object value) {
        SupportSQLiteStatement stmt = acquire();
        try {
            bindValue(stmt, value);
            // The new row id is discarded.
            stmt.executeInsert();
        } finally {
            release(stmt);
        }
    }
}
