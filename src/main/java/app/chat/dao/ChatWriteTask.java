/*
 * Runs one Callable for several DAOs, with owner and value cast according to kind. Most kinds open
 * a transaction, call an insert, upsert or insert-and-bind adapter on the owner, mark success and
 * end the transaction in a finally block. A failure therefore rolls back because
 * setTransactionSuccessful is never reached. Kinds 6 and the default instead run a query held in
 * value and map the cursor. Kind 6 leaves releasing its query to finalize. Results are Unit for
 * plain writes, the row id as a Long for inserts and id-returning upserts, and a list or a
 * nullable Long for queries.
 */
package app.chat.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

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

import androidx.sqlite.db.SupportSQLiteStatement;


import kotlin.Unit;

import androidx.room.EntityUpsertionAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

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
      // Only kinds 6 and 9 hold a RoomSQLiteQuery in value, so only they release it here; casting
      // value for any other kind would fail.
      switch (kind) {
         case 9: {
            ((RoomSQLiteQuery) value).release();
            return;
         }
         case 6: {
            ((RoomSQLiteQuery) value).release();
            return;
         }
      }
      super.finalize();
   }

   /**
    * The owner and value types must match the kind, since call casts them without checking; a
    * mismatch throws ClassCastException.
    */
   public ChatWriteTask(int kind, Object owner, Object value) {
      this.kind = kind;
      this.owner = owner;
      this.value = value;
   }

   @Override
   public Object call() {
      switch (kind) {
         // Kind 0 saves the chat profile; the upsert adapter decides between insert and update,
         // and the result is Unit.
         case 0: {
            app.chat.dao.ChatDaoImpl daoImpl = (app.chat.dao.ChatDaoImpl) owner;
            ChatProfileEntity chatProfileEntity = (ChatProfileEntity) value;
            RoomDatabase roomDatabaseBase = daoImpl.database;
            // beginTransaction comes before the try so that endTransaction only runs once a
            // transaction is actually open.
            roomDatabaseBase.beginTransaction();
            try {
               daoImpl.profileUpsertAdapter.upsert(chatProfileEntity);
               roomDatabaseBase.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               roomDatabaseBase.endTransaction();
            }
         }
         // Kind 1 inserts one ChatEntry and returns the id SQLite assigned to it.
         case 1: {
            app.chat.dao.ChatDaoImpl daoImpl = (app.chat.dao.ChatDaoImpl) owner;
            ChatEntry chatEntry = (ChatEntry) value;
            RoomDatabase roomDatabaseBase = daoImpl.database;
            roomDatabaseBase.beginTransaction();
            try {
               EntityInsertAdapter entityInsertAdapter = daoImpl.insertAdapter;
               // The statement comes from the adapter's shared pool and must be released, which
               // the inner finally does even if binding or the insert throws.
               SupportSQLiteStatement stmt = entityInsertAdapter.acquire();
               long rowId;
               try {
                  entityInsertAdapter.bind(stmt, chatEntry);
                  rowId = stmt.executeInsert();
               } finally {
                  entityInsertAdapter.release(stmt);
               }
               // Kept in a local because the transaction must be marked successful before
               // returning; the outer finally then commits.
               Long result = rowId;
               roomDatabaseBase.setTransactionSuccessful();
               return result;
            } finally {
               roomDatabaseBase.endTransaction();
            }
         }
         // Kind 2 upserts a JournalEntry and returns the id from upsertAndReturnId.
         case 2: {
            JournalDao_Impl journalDaoImpl = (JournalDao_Impl) owner;
            JournalEntry entry = (JournalEntry) value;
            RoomDatabase roomDatabaseBase = journalDaoImpl.__db;
            roomDatabaseBase.beginTransaction();
            try {
               EntityUpsertionAdapter upsertAdapter = journalDaoImpl.__upsertAdapterOfJournalEntry;
               // The insert is tried first; a unique-constraint failure switches to the update,
               // and -1 then marks that an existing row was updated rather than inserted.
               long rowId = upsertAdapter.upsertAndReturnId(entry);
               Long result = rowId;
               roomDatabaseBase.setTransactionSuccessful();
               return result;
            } finally {
               roomDatabaseBase.endTransaction();
            }
         }
         // Kinds 3, 5 and 8 take a ButtonLambdas owner and cast its database and adapter fields to
         // the needed types.
         case 3: {
            ButtonLambdas phq9ScaleScreenKt = (ButtonLambdas) owner;
            LightStateEntity lightStateEntity = (LightStateEntity) value;
            GlimmerDatabase_Impl glimmerDatabaseImpl = (GlimmerDatabase_Impl) phq9ScaleScreenKt.database;
            glimmerDatabaseImpl.beginTransaction();
            try {
               ((EntityUpsertionAdapter) phq9ScaleScreenKt.upsertAdapter).upsert(lightStateEntity);
               glimmerDatabaseImpl.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               glimmerDatabaseImpl.endTransaction();
            }
         }
         // Kind 4 inserts a MoodRecord and returns Unit, not the new row id.
         case 4: {
            MoodDaoImpl moodDaoImpl = (MoodDaoImpl) owner;
            MoodRecord mood = (MoodRecord) value;
            RoomDatabase roomDatabaseBase = moodDaoImpl.database;
            roomDatabaseBase.beginTransaction();
            try {
               moodDaoImpl.insertAdapter.insert(mood);
               roomDatabaseBase.setTransactionSuccessful();
               return Unit.INSTANCE;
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
               ((EntityInsertAdapter) phq9ScaleScreenKt.insertAdapter).insert(record);
               glimmerDatabaseImpl.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               glimmerDatabaseImpl.endTransaction();
            }
         }
         // Kind 6 maps a query over id, created_at, score and answers_encrypted into a list of
         // Phq9Record; it runs outside any transaction.
         case 6: {
            GlimmerDatabase_Impl glimmerDatabaseImpl = (GlimmerDatabase_Impl) ((ButtonLambdas) owner).database;
            RoomSQLiteQuery sqlQuery = (RoomSQLiteQuery) value;
            Cursor cursor = DBUtil.query(glimmerDatabaseImpl, sqlQuery, false, null);
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
               int scoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "score");
               int answersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "answers_encrypted");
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
               // Only the cursor is closed here; the query itself is released in finalize.
               cursor.close();
            }
         }
         // Kind 7 upserts a ReminderEntity and returns the id from upsertAndReturnId, like kind 2.
         case 7: {
            ReminderDaoImpl reminderDaoImpl = (ReminderDaoImpl) owner;
            ReminderEntity reminder = (ReminderEntity) value;
            RoomDatabase roomDatabaseBase = reminderDaoImpl.database;
            roomDatabaseBase.beginTransaction();
            try {
               EntityUpsertionAdapter upsertAdapter = reminderDaoImpl.upsertAdapter;
               long rowId = upsertAdapter.upsertAndReturnId(reminder);
               Long result = rowId;
               roomDatabaseBase.setTransactionSuccessful();
               return result;
            } finally {
               roomDatabaseBase.endTransaction();
            }
         }
         // Kind 8 upserts a SafetyPlanEntity and returns Unit.
         case 8: {
            ButtonLambdas developer = (ButtonLambdas) owner;
            SafetyPlanEntity safetyPlanEntity = (SafetyPlanEntity) value;
            GlimmerDatabase_Impl glimmerDatabaseImpl = (GlimmerDatabase_Impl) developer.database;
            glimmerDatabaseImpl.beginTransaction();
            try {
               ((EntityUpsertionAdapter) developer.upsertAdapter).upsert(safetyPlanEntity);
               glimmerDatabaseImpl.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               glimmerDatabaseImpl.endTransaction();
            }
         }
         // Kind 9 and any kind not listed above read a single value from the query.
         default: {
            // In this kind, owner is the database.
            WorkDatabase_Impl workDatabaseImpl = (WorkDatabase_Impl) owner;
            RoomSQLiteQuery sqlQuery = (RoomSQLiteQuery) value;
            Cursor cursor = DBUtil.query(workDatabaseImpl, sqlQuery, false, null);
            try {
               // Returns the first column of the first row as a Long, or null when there are no
               // rows or that value is NULL; a single-row result of 42 gives 42L.
               return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
            } finally {
               cursor.close();
            }
         }
      }
   }
}
