/*
 * Runs one prepared Room read on the calling thread and maps the cursor into entity objects. Kinds
 * 0 to 4 use the same mapping to turn chat_entries rows into a list of ChatEntry. The default kind
 * reads at most one chat_profile row into a ChatProfileEntity or null. Which rows come back is
 * decided entirely by the SQL and bound arguments the DAO put into the query. Every path closes
 * the cursor and releases the query in a finally block, so each task is meant to be called once.
 */
package app.chat.dao;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.melvovel.life.data.local.ChatEntry;
import com.melvovel.life.data.local.ChatProfileEntity;
import com.melvovel.life.data.local.GlimmerDatabase_Impl;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * 读取聊天记录列表或聊天画像的查询任务，结束后释放查询。
 */
public final class ChatQueryTask implements Callable {
   /**
    * Supplies the database the query runs on; only its database field is used.
    */
   public final ChatDaoImpl dao;
   /**
    * Already holds its bound arguments; the task never binds anything itself.
    */
   public final RoomSQLiteQuery query;
   /**
    * 任务类型。
    */
   public final int kind;

   public ChatQueryTask(ChatDaoImpl dao, RoomSQLiteQuery query, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.query = query;
   }

   @Override
   public Object call() {
      // Kinds 0 to 4 run the same code; only the kind the DAO chose for each read method differs.
      switch (this.kind) {
         case 0: {
            GlimmerDatabase_Impl glimmerDatabaseImpl = this.dao.database;
            RoomSQLiteQuery sqlQuery = this.query;
            // false asks DBUtil not to copy the cursor into memory first, and the null signal
            // means this call is not tied to a CancellationSignal.
            Cursor cursor = DBUtil.query(glimmerDatabaseImpl, sqlQuery, false, null);
            try {
               // Column positions are looked up by name once, before the loop, so the mapping does
               // not depend on column order in SELECT *. A missing column throws instead of
               // returning -1.
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
               int roleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "role");
               int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content_cipher");
               int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
               // Sized from the row count so the list does not grow during the loop; with zero
               // rows the method returns an empty list, never null.
               ArrayList destination = new ArrayList(cursor.getCount());
               while (cursor.moveToNext()) {
                  long id = cursor.getLong(idIndex);
                  long createdAt = cursor.getLong(createdAtIndex);
                  String role = cursor.getString(roleIndex);
                  String contentCipher = cursor.getString(contentIndex);
                  int status = cursor.getInt(statusIndex);
                  // Constructor order is id, created_at, role, content_cipher, status; content is
                  // passed through unchanged, with no decoding here.
                  destination.add(new ChatEntry(id, createdAt, role, contentCipher, status));
               }
               return destination;
            } finally {
               // Closing the cursor and then releasing the query also runs when mapping throws, so
               // the pooled query is returned either way; after this the task must not be called
               // again.
               cursor.close();
               query.release();
            }
         }
         case 1: {
            GlimmerDatabase_Impl glimmerDatabaseImpl = this.dao.database;
            RoomSQLiteQuery sqlQuery = this.query;
            Cursor cursor = DBUtil.query(glimmerDatabaseImpl, sqlQuery, false, null);
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
               int roleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "role");
               int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content_cipher");
               int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
               ArrayList destination = new ArrayList(cursor.getCount());
               while (cursor.moveToNext()) {
                  long id = cursor.getLong(idIndex);
                  long createdAt = cursor.getLong(createdAtIndex);
                  String role = cursor.getString(roleIndex);
                  String contentCipher = cursor.getString(contentIndex);
                  int status = cursor.getInt(statusIndex);
                  destination.add(new ChatEntry(id, createdAt, role, contentCipher, status));
               }
               return destination;
            } finally {
               cursor.close();
               query.release();
            }
         }
         case 2: {
            GlimmerDatabase_Impl glimmerDatabaseImpl = this.dao.database;
            RoomSQLiteQuery sqlQuery = this.query;
            Cursor cursor = DBUtil.query(glimmerDatabaseImpl, sqlQuery, false, null);
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
               int roleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "role");
               int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content_cipher");
               int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
               ArrayList destination = new ArrayList(cursor.getCount());
               while (cursor.moveToNext()) {
                  long id = cursor.getLong(idIndex);
                  long createdAt = cursor.getLong(createdAtIndex);
                  String role = cursor.getString(roleIndex);
                  String contentCipher = cursor.getString(contentIndex);
                  int status = cursor.getInt(statusIndex);
                  destination.add(new ChatEntry(id, createdAt, role, contentCipher, status));
               }
               return destination;
            } finally {
               cursor.close();
               query.release();
            }
         }
         case 3: {
            GlimmerDatabase_Impl glimmerDatabaseImpl = this.dao.database;
            RoomSQLiteQuery sqlQuery = this.query;
            Cursor cursor = DBUtil.query(glimmerDatabaseImpl, sqlQuery, false, null);
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
               int roleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "role");
               int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content_cipher");
               int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
               ArrayList destination = new ArrayList(cursor.getCount());
               while (cursor.moveToNext()) {
                  long id = cursor.getLong(idIndex);
                  long createdAt = cursor.getLong(createdAtIndex);
                  String role = cursor.getString(roleIndex);
                  String contentCipher = cursor.getString(contentIndex);
                  int status = cursor.getInt(statusIndex);
                  destination.add(new ChatEntry(id, createdAt, role, contentCipher, status));
               }
               return destination;
            } finally {
               cursor.close();
               query.release();
            }
         }
         case 4: {
            GlimmerDatabase_Impl glimmerDatabaseImpl = this.dao.database;
            RoomSQLiteQuery sqlQuery = this.query;
            Cursor cursor = DBUtil.query(glimmerDatabaseImpl, sqlQuery, false, null);
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
               int roleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "role");
               int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content_cipher");
               int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
               ArrayList destination = new ArrayList(cursor.getCount());
               while (cursor.moveToNext()) {
                  long id = cursor.getLong(idIndex);
                  long createdAt = cursor.getLong(createdAtIndex);
                  String role = cursor.getString(roleIndex);
                  String contentCipher = cursor.getString(contentIndex);
                  int status = cursor.getInt(statusIndex);
                  destination.add(new ChatEntry(id, createdAt, role, contentCipher, status));
               }
               return destination;
            } finally {
               cursor.close();
               query.release();
            }
         }
         // Reached by kind 5 from ChatDaoImpl.profile and by any other kind, mapping chat_profile
         // columns instead of chat_entries.
         default: {
            GlimmerDatabase_Impl glimmerDatabaseImpl = this.dao.database;
            RoomSQLiteQuery sqlQuery = this.query;
            Cursor cursor = DBUtil.query(glimmerDatabaseImpl, sqlQuery, false, null);
            try {
               // Stays null when the cursor has no rows, which is how callers see that no profile
               // is stored.
               ChatProfileEntity entity = null;
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int styleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "style");
               int memoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "memory_cipher");
               int personalizedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "personalized");
               int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
               // Only the first row is read; any further rows are ignored.
               if (cursor.moveToFirst()) {
                  int id = cursor.getInt(idIndex);
                  String style = cursor.getString(styleIndex);
                  String memoryCipher = cursor.getString(memoryIndex);
                  // The stored integer becomes a boolean: 0 gives false, and any other value, such
                  // as 1, gives true.
                  boolean personalized = cursor.getInt(personalizedIndex) != 0;
                  long updatedAt = cursor.getLong(updatedAtIndex);
                  entity = new ChatProfileEntity(id, style, memoryCipher, personalized, updatedAt);
               }
               return entity;
            } finally {
               cursor.close();
               query.release();
            }
         }
      }
   }
}
