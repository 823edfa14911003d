/*
 * Runs one of the chat DAO's three argument-free shared statements in a transaction, chosen by
 * kind. The statement is acquired from the DAO's shared pool before the transaction opens and
 * released in an outer finally after the transaction ends. That release also happens when execute
 * throws, in which case the transaction rolls back. Each kind returns Unit.
 */
package app.chat.dao;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * 清空任务：标记之前未送达消息、清空全部聊天或删除画像。
 * kind:
 * <ul>
 * <li>{@code 0} — failInterrupted</li>
 * <li>{@code 1} — clear</li>
 * <li>{@code 2} — clearProfile</li>
 * </ul>
 */
public final class ClearCallable implements Callable<Object> {
   /**
    * 任务类型。
    */
   public final int kind;
   /**
    * Provides the database and the three shared statements; nothing else is read from it.
    */
   public final app.chat.dao.ChatDaoImpl dao;

   public ClearCallable(app.chat.dao.ChatDaoImpl dao, int kind) {
      this.kind = kind;
      this.dao = dao;
   }

   @Override
   public Object call() {
      switch (kind) {
         case 0: {
            RoomDatabase roomDatabaseBase = dao.database;
            // Kind 0 uses the statement that moves every status 0 row to status 1.
            SupportSQLiteStatement statement = dao.markDeliveredStatement.acquire();
            try {
               // Transaction success is only marked after execute returns, so a failing execute
               // leaves the change rolled back by endTransaction.
               roomDatabaseBase.beginTransaction();
               try {
                  statement.execute();
                  roomDatabaseBase.setTransactionSuccessful();
                  return Unit.INSTANCE;
               } finally {
                  roomDatabaseBase.endTransaction();
               }
            } finally {
               // Release sits in the outer finally so that it runs after endTransaction, whether
               // the transaction committed or rolled back.
               dao.markDeliveredStatement.release(statement);
            }
         }
         case 1: {
            RoomDatabase roomDatabaseBase = dao.database;
            SupportSQLiteStatement statement = dao.deleteAllStatement.acquire();
            try {
               roomDatabaseBase.beginTransaction();
               try {
                  statement.execute();
                  roomDatabaseBase.setTransactionSuccessful();
                  return Unit.INSTANCE;
               } finally {
                  roomDatabaseBase.endTransaction();
               }
            } finally {
               dao.deleteAllStatement.release(statement);
            }
         }
         // Kind 2 and any other kind delete the profile rows.
         default: {
            RoomDatabase roomDatabaseBase = dao.database;
            SupportSQLiteStatement statement = dao.deleteProfileStatement.acquire();
            try {
               roomDatabaseBase.beginTransaction();
               try {
                  statement.execute();
                  roomDatabaseBase.setTransactionSuccessful();
                  return Unit.INSTANCE;
               } finally {
                  roomDatabaseBase.endTransaction();
               }
            } finally {
               dao.deleteProfileStatement.release(statement);
            }
         }
      }
   }
}
