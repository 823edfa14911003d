package app.chat.dao;

import app.room.EntityStatementAdapter;
import app.room.RoomDatabaseBase;
import app.room.SqlQuery;

import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;

import androidx.work.impl.WorkDatabase_Impl;

import com.melvovel.life.data.local.ChatEntry;
import com.melvovel.life.data.local.ChatProfileEntity;
import com.melvovel.life.data.local.GlimmerDatabase_Impl;
import com.melvovel.life.data.local.JournalEntry;
import com.melvovel.life.data.local.LightStateEntity;
import com.melvovel.life.data.local.MoodRecord;
import com.melvovel.life.data.local.Phq9Record;
import com.melvovel.life.data.local.ReminderEntity;
import com.melvovel.life.data.local.SafetyPlanEntity;

import sqlite.SqlStatement;

import common.CoroutineUtilsKt;

import dbquery.QueryUtils;

import support.core.UnitValue;

import adapter.UpsertAdapter;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * 按类型在事务中写入实体，或执行查询。
 */
public final class ChatWriteTask implements Callable {
   /**
    * 调用目标。
    */
   public final Object owner;
   /**
    * 实体对象或查询。
    */
   public final Object value;
   /**
    * 任务类型。
    */
   public final int kind;

   /**
    * 查询类任务在回收时释放查询。
    */
   public @Override void finalize() throws Throwable {
      // Only kinds 6 and 9 hold a SqlQuery. call() never releases the query for those kinds, so it
      // is released here at collection. Entity kinds fall through.
      switch (kind) {
         case 9: {
            ((SqlQuery) value).release();
            return;
         }
         case 6: {
            ((SqlQuery) value).release();
            return;
         }
      }
      super.finalize();
   }

   public ChatWriteTask(int kind, Object owner, Object value) {
      this.kind = kind;
      this.owner = owner;
      this.value = value;
   }

   /**
    * The kind fixes how owner and value are cast, so a mismatched pair throws ClassCastException.
    * Kind 6 and the default kind only read. Every other kind writes inside a transaction that
    * commits only if the write completes.
    */
   @Override
   public Object call() {
      switch (kind) {
         case 0: {
            app.chat.dao.ChatDaoImpl daoImpl = (app.chat.dao.ChatDaoImpl) owner;
            ChatProfileEntity chatProfileEntity = (ChatProfileEntity) value;
            RoomDatabaseBase roomDatabaseBase = daoImpl.database;
            roomDatabaseBase.beginTransaction();
            try {
               daoImpl.profileUpsertAdapter.upsert(chatProfileEntity);
               roomDatabaseBase.setTransactionSuccessful();
               return UnitValue.INSTANCE;
            } finally {
               roomDatabaseBase.endTransaction();
            }
         }
         case 1: {
            app.chat.dao.ChatDaoImpl daoImpl = (app.chat.dao.ChatDaoImpl) owner;
            ChatEntry chatEntry = (ChatEntry) value;
            RoomDatabaseBase roomDatabaseBase = daoImpl.database;
            roomDatabaseBase.beginTransaction();
            try {
               EntityInsertAdapter entityInsertAdapter = daoImpl.insertAdapter;
               // The statement is released in its own finally before the transaction ends, so it
               // is returned even if executeInsert throws.
               SqlStatement stmt = entityInsertAdapter.acquire();
               long rowId;
               try {
                  entityInsertAdapter.bindValue(stmt, chatEntry);
                  rowId = stmt.executeInsert();
               } finally {
                  entityInsertAdapter.release(stmt);
               }
               // Completes with the SQLite row id of the new chat entry.
               Long result = rowId;
               roomDatabaseBase.setTransactionSuccessful();
               return result;
            } finally {
               roomDatabaseBase.endTransaction();
            }
         }
         case 2: {
            JournalDao_Impl journalDaoImpl = (JournalDao_Impl) owner;
            JournalEntry entry = (JournalEntry) value;
            RoomDatabaseBase roomDatabaseBase = journalDaoImpl.database;
            roomDatabaseBase.beginTransaction();
            try {
               UpsertAdapter upsertAdapter = journalDaoImpl.upsertAdapter;
               long rowId;
               try {
                  // This is a hand-built upsert. The insert is tried first, and only
                  // SQLiteConstraintException switches to the update runner. Any other exception
                  // aborts the transaction.
                  EntityStatementAdapter insertRunner = (EntityStatementAdapter) upsertAdapter.insertRunner;
                  SqlStatement stmt = insertRunner.acquire();
                  try {
                     insertRunner.bindValue(stmt, entry);
                     rowId = stmt.executeInsert();
                  } finally {
                     insertRunner.release(stmt);
                  }
               } catch (SQLiteConstraintException e) {
                  // 插入违反约束时改为更新
                  UpsertAdapter.checkConstraint(e);
                  ((EntityStatementAdapter) upsertAdapter.updateRunner).update(entry);
                  // -1 marks that an existing row was updated rather than inserted.
                  rowId = -1L;
               }
               Long result = rowId;
               roomDatabaseBase.setTransactionSuccessful();
               return result;
            } finally {
               roomDatabaseBase.endTransaction();
            }
         }
         case 3: {
            ButtonLambdas phq9ScaleScreenKt = (ButtonLambdas) owner;
            LightStateEntity lightStateEntity = (LightStateEntity) value;
            GlimmerDatabase_Impl glimmerDatabaseImpl = (GlimmerDatabase_Impl) phq9ScaleScreenKt.database;
            glimmerDatabaseImpl.beginTransaction();
            try {
               ((UpsertAdapter) phq9ScaleScreenKt.upsertAdapter).upsert(lightStateEntity);
               glimmerDatabaseImpl.setTransactionSuccessful();
               return UnitValue.INSTANCE;
            } finally {
               glimmerDatabaseImpl.endTransaction();
            }
         }
         case 4: {
            MoodDaoImpl moodDaoImpl = (MoodDaoImpl) owner;
            MoodRecord mood = (MoodRecord) value;
            RoomDatabaseBase roomDatabaseBase = moodDaoImpl.database;
            roomDatabaseBase.beginTransaction();
            try {
               moodDaoImpl.insertAdapter.executeInsert(mood);
               roomDatabaseBase.setTransactionSuccessful();
               return UnitValue.INSTANCE;
            } finally {
               roomDatabaseBase.endTransaction();
            }
         }
         case 5: {
            ButtonLambdas phq9ScaleScreenKt = (ButtonLambdas) owner;
            Phq9Record record = (Phq9Record) value;
            GlimmerDatabase_Impl glimmerDatabaseImpl = (GlimmerDatabase_Impl) phq9ScaleScreenKt.database;
            glimmerDatabaseImpl.beginTransaction();
            try {
               ((EntityInsertAdapter) phq9ScaleScreenKt.insertAdapter).executeInsert(record);
               glimmerDatabaseImpl.setTransactionSuccessful();
               return UnitValue.INSTANCE;
            } finally {
               glimmerDatabaseImpl.endTransaction();
            }
         }
         case 6: {
            GlimmerDatabase_Impl glimmerDatabaseImpl = (GlimmerDatabase_Impl) ((ButtonLambdas) owner).database;
            SqlQuery sqlQuery = (SqlQuery) value;
            // Maps every row to a Phq9Record, and an empty result gives an empty list. The query
            // is not released here; see finalize.
            Cursor cursor = QueryUtils.query(glimmerDatabaseImpl, sqlQuery, false);
            try {
               int idIndex = CoroutineUtilsKt.getColumnIndex(cursor, "id");
               int createdAtIndex = CoroutineUtilsKt.getColumnIndex(cursor, "created_at");
               int scoreIndex = CoroutineUtilsKt.getColumnIndex(cursor, "score");
               int answersIndex = CoroutineUtilsKt.getColumnIndex(cursor, "answers_encrypted");
               // The list is sized from the row count, so 12 rows give capacity 12.
               ArrayList destination = new ArrayList(cursor.getCount());
               while (cursor.moveToNext()) {
                  long id = cursor.getLong(idIndex);
                  long createdAt = cursor.getLong(createdAtIndex);
                  int score = cursor.getInt(scoreIndex);
                  String answersEncrypted = cursor.getString(answersIndex);
                  destination.add(new Phq9Record(id, createdAt, score, answersEncrypted));
               }
               return destination;
            } finally {
               cursor.close();
            }
         }
         case 7: {
            ReminderDaoImpl reminderDaoImpl = (ReminderDaoImpl) owner;
            ReminderEntity reminder = (ReminderEntity) value;
            RoomDatabaseBase roomDatabaseBase = reminderDaoImpl.database;
            roomDatabaseBase.beginTransaction();
            try {
               UpsertAdapter upsertAdapter = reminderDaoImpl.upsertAdapter;
               long rowId;
               try {
                  EntityStatementAdapter insertRunner = (EntityStatementAdapter) upsertAdapter.insertRunner;
                  SqlStatement stmt = insertRunner.acquire();
                  try {
                     insertRunner.bindValue(stmt, reminder);
                     rowId = stmt.executeInsert();
                  } finally {
                     insertRunner.release(stmt);
                  }
               } catch (SQLiteConstraintException e) {
                  // 插入违反约束时改为更新
                  UpsertAdapter.checkConstraint(e);
                  ((EntityStatementAdapter) upsertAdapter.updateRunner).update(reminder);
                  // Uses the same insert-then-update fallback as the journal case, so -1 means the
                  // reminder was updated.
                  rowId = -1L;
               }
               Long result = rowId;
               roomDatabaseBase.setTransactionSuccessful();
               return result;
            } finally {
               roomDatabaseBase.endTransaction();
            }
         }
         case 8: {
            ButtonLambdas developer = (ButtonLambdas) owner;
            SafetyPlanEntity safetyPlanEntity = (SafetyPlanEntity) value;
            GlimmerDatabase_Impl glimmerDatabaseImpl = (GlimmerDatabase_Impl) developer.database;
            glimmerDatabaseImpl.beginTransaction();
            try {
               ((UpsertAdapter) developer.upsertAdapter).upsert(safetyPlanEntity);
               glimmerDatabaseImpl.setTransactionSuccessful();
               return UnitValue.INSTANCE;
            } finally {
               glimmerDatabaseImpl.endTransaction();
            }
         }
         default: {
            // In this kind, owner's insertRunner field holds the database.
            WorkDatabase_Impl workDatabaseImpl = (WorkDatabase_Impl) ((UpsertAdapter) owner).insertRunner;
            SqlQuery sqlQuery = (SqlQuery) value;
            Cursor cursor = QueryUtils.query(workDatabaseImpl, sqlQuery, false);
            try {
               // Returns the first column of the first row as a Long. It returns null when there
               // is no row or that value is NULL.
               return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
            } finally {
               cursor.close();
            }
         }
      }
   }
}
