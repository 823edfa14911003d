/*
 * Runs one write keyed by a single id as a transactional statement. Kind chooses between the
 * journal DAO's delete statement and the statement held in the reminder DAO's updateAdapter field.
 * The id is the statement's only parameter, and the task completes with Kotlin Unit.
 */
package app.chat.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class DeleteByIdTask implements Callable<Object> {
  // 0: journal entry statement, otherwise: the record DAO's statement
  public final int kind;

  public final Object dao;

  public final long entryId;

  public DeleteByIdTask(Object dao, long entryId, int kind) {
    this.kind = kind;
    this.dao = dao;
    this.entryId = entryId;
  }

  @Override
  public final Object call() {
    switch (this.kind) {
      case 0: {
        final JournalDao_Impl _dao = (JournalDao_Impl) this.dao;
        final SharedSQLiteStatement _statementHolder = _dao.__preparedStmtOfDelete;
        final RoomDatabase _db = _dao.__db;
        final SupportSQLiteStatement _stmt = _statementHolder.acquire();
        int _argIndex = 1;
        // SQLite parameters are 1-based, so the id fills the first placeholder; it is bound before
        // the transaction begins because binding does not touch the database.
        _stmt.bindLong(_argIndex, entryId);
        try {
          _db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            _db.setTransactionSuccessful();
          } finally {
            _db.endTransaction();
          }
        } finally {
          _statementHolder.release(_stmt);
        }
        return Unit.INSTANCE;
      }
      default: {
        final ReminderDaoImpl _dao = (ReminderDaoImpl) this.dao;
        // Every kind other than 0 lands here and casts dao to ReminderDaoImpl, so a DAO of another
        // type fails at this cast.
        final SharedSQLiteStatement _statementHolder = _dao.updateAdapter;
        final RoomDatabase _db = _dao.database;
        final SupportSQLiteStatement _stmt = _statementHolder.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, entryId);
        try {
          _db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            _db.setTransactionSuccessful();
          } finally {
            _db.endTransaction();
          }
        } finally {
          _statementHolder.release(_stmt);
        }
        return Unit.INSTANCE;
      }
    }
  }
}
