/*
 * Stores a reply on one journal entry: it binds the reply text and the entry id into the journal
 * DAO's shared reply statement, runs it in a transaction and completes with Kotlin Unit.
 */
package app.chat.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class UpdateReplyTask implements Callable<Object> {
  public final JournalDao_Impl dao;

  public final String reply;

  public final long entryId;

  public UpdateReplyTask(JournalDao_Impl dao, String reply, long entryId) {
    this.dao = dao;
    this.reply = reply;
    this.entryId = entryId;
  }

  @Override
  public final Object call() {
    final SharedSQLiteStatement _statementHolder = dao.__preparedStmtOfUpdateReply;
    final RoomDatabase _db = dao.__db;
    final SupportSQLiteStatement _stmt = _statementHolder.acquire();
    int _argIndex = 1;
    // The binding order follows the statement's placeholders: the reply fills the first and the
    // entry id the second.
    _stmt.bindString(_argIndex, reply);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, entryId);
    try {
      _db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Marked successful only after the update runs, so a failure rolls back; the outer finally
        // releases the statement either way.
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
