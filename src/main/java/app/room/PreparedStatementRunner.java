package app.room;

import e0.j_2;

public abstract class PreparedStatementRunner extends SummaryFieldsUpdater {
    public PreparedStatementRunner(RoomDatabaseBase database) {
        super(database);
    }

    /**
     * Must bind every parameter the statement needs before it executes.
     */
    public abstract void bindValue(j_2 statement, Object value);

    public void executeUpdate(Object value) {
        j_2 stmt = acquire();
        try {
            bindValue(stmt, value);
            stmt.e();
        } finally {
            // Releasing in finally returns the statement even when binding or execution throws.
            release(stmt);
        }
    }

    public void executeInsert(Object value) {
        j_2 stmt = acquire();
        try {
            bindValue(stmt, value);
            stmt.b();
        } finally {
            release(stmt);
        }
    }
}
