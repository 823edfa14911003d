/*
 * Runs one write with no parameters through a DAO's shared statement and completes with Kotlin
 * Unit. The constructor fixes the DAO and the kind. `call` then casts the stored DAO to the type
 * that kind expects, so a DAO of the wrong type fails there with ClassCastException. Every branch
 * takes the same steps in the same order: acquire the statement, begin a transaction, execute,
 * mark success, end the transaction, release the statement.
 */
package app.chat.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import com.melvovel.life.data.local.GlimmerDatabase_Impl;

import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Runs one argument-free write statement inside a transaction. Kind 0 uses the journal DAO's clear
 * statement, and 2 the mood DAO's clear. Kinds 1, 3 and any unlisted kind use the clear statement
 * of the light-state / PHQ-9 / safety-plan DAO (ButtonLambdas) they are given.
 */
public final class ClearAllTask implements Callable<Object> {
  // selects the DAO and the parameterless statement to run
  public final int kind;

  /**
   * Held as Object so one class can serve several DAO types; its real type must match kind because
   * call casts it without checking.
   */
  public final Object dao;

  public ClearAllTask(Object dao, int kind) {
    this.kind = kind;
    this.dao = dao;
  }

  @Override
  public final Object call() {
    switch (this.kind) {
      case 0: {
        final JournalDao_Impl _dao = (JournalDao_Impl) this.dao;
        final SharedSQLiteStatement _statementHolder = _dao.__preparedStmtOfClear;
        final RoomDatabase _db = _dao.__db;
        // Acquired before the try, so the outer finally releases only a statement that was
        // actually obtained from the holder.
        final SupportSQLiteStatement _stmt = _statementHolder.acquire();
        try {
          _db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            // Marked successful only after the update returns; if executeUpdateDelete throws,
            // endTransaction rolls the clear back instead of committing it.
            _db.setTransactionSuccessful();
          } finally {
            _db.endTransaction();
          }
        } finally {
          // Released even when the transaction throws, so the holder can hand its statement out
          // again on the next acquire.
          _statementHolder.release(_stmt);
        }
        // Unit is the value the Kotlin suspend caller resumes with; the row count returned by
        // executeUpdateDelete is dropped.
        return Unit.INSTANCE;
      }
      case 1: {
        final ButtonLambdas _dao = (ButtonLambdas) this.dao;
        // The DAO declares the clear statement as ChatStatement and its database field through the
        // database type, so both are cast before use.
        final SharedSQLiteStatement _statementHolder = (ChatStatement) _dao.__preparedStmtOfClear;
        final RoomDatabase _db = (GlimmerDatabase_Impl) _dao.database;
        final SupportSQLiteStatement _stmt = _statementHolder.acquire();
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
      case 2: {
        final MoodDaoImpl _dao = (MoodDaoImpl) this.dao;
        // For this kind the shared statement comes from the field deleteAdapter, not from a field
        // named for clear.
        final SharedSQLiteStatement _statementHolder = _dao.deleteAdapter;
        final RoomDatabase _db = _dao.database;
        final SupportSQLiteStatement _stmt = _statementHolder.acquire();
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
      // The code is identical to kind 1; only the number the caller passes differs.
      case 3: {
        final ButtonLambdas _dao = (ButtonLambdas) this.dao;
        final SharedSQLiteStatement _statementHolder = (ChatStatement) _dao.__preparedStmtOfClear;
        final RoomDatabase _db = (GlimmerDatabase_Impl) _dao.database;
        final SupportSQLiteStatement _stmt = _statementHolder.acquire();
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
        final ButtonLambdas _dao = (ButtonLambdas) this.dao;
        final SharedSQLiteStatement _statementHolder = (ChatStatement) _dao.__preparedStmtOfClear;
        final RoomDatabase _db = (GlimmerDatabase_Impl) _dao.database;
        final SupportSQLiteStatement _stmt = _statementHolder.acquire();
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
