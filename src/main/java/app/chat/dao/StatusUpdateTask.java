/*
 * Sets the status of one chat entry by id, using the DAO's shared status statement inside a
 * transaction and releasing the statement afterwards. If no row has that id, nothing changes and
 * no error is raised.
 */
package app.chat.dao;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * 状态更新任务。
 */
public final class StatusUpdateTask implements Callable<Object> {
   public final app.chat.dao.ChatDaoImpl dao;
   /**
    * 状态值。
    */
   public final int status;
   public final long rowId;

   public StatusUpdateTask(app.chat.dao.ChatDaoImpl dao, int status, long rowId) {
      this.dao = dao;
      this.status = status;
      this.rowId = rowId;
   }

   @Override
   public Object call() {
      SupportSQLiteStatement statement = dao.updateStatusStatement.acquire();
      // Binding order follows the SQL: position 1 is the new status, position 2 the row id; status
      // 2 for id 7 sets row 7 to status 2.
      statement.bindLong(1, status);
      statement.bindLong(2, rowId);
      try {
         RoomDatabase roomDatabaseBase = dao.database;
         roomDatabaseBase.beginTransaction();
         try {
            statement.execute();
            roomDatabaseBase.setTransactionSuccessful();
            return Unit.INSTANCE;
         } finally {
            roomDatabaseBase.endTransaction();
         }
      } finally {
         dao.updateStatusStatement.release(statement);
      }
   }
}
