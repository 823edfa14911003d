/*
 * Turns the chat DAO's calls into Room coroutine work: each method builds a Callable task and
 * hands it with the shared database to CoroutinesRoom.execute, which returns the suspended result
 * through the continuation. Writes pass true so the task runs inside a transaction. Reads pass
 * false plus a fresh CancellationSignal. The constructor builds one adapter or shared statement
 * per write path, and the tasks reach back into these public fields. So the kind numbers passed
 * here must match the switch cases in ChatStatement, ChatQueryTask, ChatWriteTask and
 * ClearCallable.
 */
package app.chat.dao;

import androidx.room.RoomSQLiteQuery;

import android.os.CancellationSignal;

import com.melvovel.life.data.local.ChatDao;
import com.melvovel.life.data.local.ChatEntry;
import com.melvovel.life.data.local.ChatProfileEntity;
import com.melvovel.life.data.local.GlimmerDatabase_Impl;

import androidx.room.CoroutinesRoom;

import kotlin.coroutines.Continuation;

import androidx.room.EntityUpsertionAdapter;

/**
 * {@link ChatDao} 的实现。
 */
public final class ChatDaoImpl implements ChatDao {
   /**
    * The single database every task below runs against; tasks read it through their dao field
    * rather than holding their own copy.
    */
   public final GlimmerDatabase_Impl database;
   public final EntityInsertAdapter insertAdapter;
   public final ChatStatement updateStatusStatement;
   public final ChatStatement markDeliveredStatement;
   public final ChatStatement deleteAllStatement;
   public final ChatStatement deleteProfileStatement;
   public final EntityUpsertionAdapter profileUpsertAdapter;

   public ChatDaoImpl(GlimmerDatabase_Impl database) {
      this.database = database;
      // Insert adapter kind 0 is the one ChatWriteTask kind 1 acquires, binds and releases for
      // each inserted ChatEntry.
      this.insertAdapter = new EntityInsertAdapter(database, 0);
      // Statement kinds 0 to 3 select, in ChatStatement, the status update by id, the status 0 to
      // 1 sweep, the delete of all chat entries and the delete of the profile; changing a number
      // here changes which SQL runs.
      this.updateStatusStatement = new ChatStatement(database, 0);
      this.markDeliveredStatement = new ChatStatement(database, 1);
      this.deleteAllStatement = new ChatStatement(database, 2);
      this.deleteProfileStatement = new ChatStatement(database, 3);
      // Upsert pairs an insert adapter with an update adapter, so saveProfile inserts a new
      // profile row or updates the existing one in a single call.
      this.profileUpsertAdapter = new EntityUpsertionAdapter(new EntityInsertAdapter(database, 1), new EntityUpdateAdapter(database, 0));
   }

   @Override
   public Object insert(ChatEntry entry, Continuation continuation) {
      ChatWriteTask callable = new ChatWriteTask(1, this, entry);
      // ChatWriteTask kind 1 returns the new row id as a Long; the task opens its own transaction
      // as well, nested inside the one requested by true.
      return CoroutinesRoom.execute(this.database, true, callable, continuation);
   }

   @Override
   public Object setStatus(long id, int status, Continuation continuation) {
      app.chat.dao.StatusUpdateTask callable = new app.chat.dao.StatusUpdateTask(this, status, id);
      return CoroutinesRoom.execute(this.database, true, callable, continuation);
   }

   @Override
   public Object clear(Continuation continuation) {
      // ClearCallable kind 1 runs the shared statement that deletes every chat entry; it returns
      // Unit, not a row count.
      app.chat.dao.ClearCallable callable = new app.chat.dao.ClearCallable(this, 1);
      return CoroutinesRoom.execute(this.database, true, callable, continuation);
   }

   @Override
   public Object all(Continuation continuation) {
      // Kind 4 maps rows in ascending id order, so the oldest entry comes first, unlike the other
      // list queries.
      RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM chat_entries ORDER BY id ASC", 0);
      CancellationSignal createAndLinkToJob = new CancellationSignal();
      // The task releases the acquired query when it finishes, so a fresh query is acquired on
      // every call.
      app.chat.dao.ChatQueryTask queryTask = new app.chat.dao.ChatQueryTask(this, acquire, 4);
      return CoroutinesRoom.execute(this.database, false, createAndLinkToJob, queryTask, continuation);
   }

   @Override
   public Object latest(int limit, Continuation continuation) {
      // The argument count 1 must equal the number of ? placeholders; bindLong indexes start at 1.
      // With ids 1 to 10 and limit 3 the result is 10, 9, 8, newest first.
      RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM chat_entries ORDER BY id DESC LIMIT ?", 1);
      acquire.bindLong(1, limit);
      CancellationSignal createAndLinkToJob = new CancellationSignal();
      app.chat.dao.ChatQueryTask queryTask = new app.chat.dao.ChatQueryTask(this, acquire, 0);
      return CoroutinesRoom.execute(this.database, false, createAndLinkToJob, queryTask, continuation);
   }

   @Override
   public Object before(long beforeRowId, int limit, Continuation continuation) {
      // Paging by id works back from a known row: with beforeRowId 50 and limit 20 over contiguous
      // ids, the result is 49 down to 30. Passing the smallest id of that page fetches the next
      // older page. A limit of 0 gives an empty list.
      RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM chat_entries WHERE id < ? ORDER BY id DESC LIMIT ?", 2);
      acquire.bindLong(1, beforeRowId);
      acquire.bindLong(2, limit);
      CancellationSignal createAndLinkToJob = new CancellationSignal();
      app.chat.dao.ChatQueryTask queryTask = new app.chat.dao.ChatQueryTask(this, acquire, 1);
      return CoroutinesRoom.execute(this.database, false, createAndLinkToJob, queryTask, continuation);
   }

   @Override
   public Object profile(Continuation continuation) {
      // The profile is read only from the row with id 1; if there is no such row the task returns
      // null, not an empty object.
      RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM chat_profile WHERE id = 1 LIMIT 1", 0);
      CancellationSignal createAndLinkToJob = new CancellationSignal();
      app.chat.dao.ChatQueryTask queryTask = new app.chat.dao.ChatQueryTask(this, acquire, 5);
      return CoroutinesRoom.execute(this.database, false, createAndLinkToJob, queryTask, continuation);
   }

   @Override
   public Object saveProfile(ChatProfileEntity entity, Continuation continuation) {
      // ChatWriteTask kind 0 upserts through profileUpsertAdapter and returns Unit.
      ChatWriteTask callable = new ChatWriteTask(0, this, entity);
      return CoroutinesRoom.execute(this.database, true, callable, continuation);
   }

   @Override
   public Object clearProfile(Continuation continuation) {
      app.chat.dao.ClearCallable callable = new app.chat.dao.ClearCallable(this, 2);
      return CoroutinesRoom.execute(this.database, true, callable, continuation);
   }

   @Override
   public Object failInterrupted(Continuation continuation) {
      // ClearCallable kind 0 runs the statement that sets status 1 on every row whose status is 0;
      // rows with any other status are left as they are.
      app.chat.dao.ClearCallable callable = new app.chat.dao.ClearCallable(this, 0);
      return CoroutinesRoom.execute(this.database, true, callable, continuation);
   }

   @Override
   public Object recentUser(int limit, Continuation continuation) {
      // Only rows whose role column equals the literal 'user' are matched, newest first, capped at
      // limit.
      RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM chat_entries WHERE role = 'user' ORDER BY id DESC LIMIT ?", 1);
      acquire.bindLong(1, limit);
      CancellationSignal createAndLinkToJob = new CancellationSignal();
      app.chat.dao.ChatQueryTask queryTask = new app.chat.dao.ChatQueryTask(this, acquire, 3);
      return CoroutinesRoom.execute(this.database, false, createAndLinkToJob, queryTask, continuation);
   }

   @Override
   public Object recentDelivered(int limit, Continuation continuation) {
      // Filters on the status value 2, the value that failInterrupted never writes, newest first.
      RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM chat_entries WHERE status = 2 ORDER BY id DESC LIMIT ?", 1);
      acquire.bindLong(1, limit);
      CancellationSignal createAndLinkToJob = new CancellationSignal();
      app.chat.dao.ChatQueryTask queryTask = new app.chat.dao.ChatQueryTask(this, acquire, 2);
      return CoroutinesRoom.execute(this.database, false, createAndLinkToJob, queryTask, continuation);
   }
}
