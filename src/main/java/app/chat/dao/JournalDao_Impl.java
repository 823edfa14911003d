/*
 * Implements the journal DAO on Room. Each write wraps this DAO in a task object and runs it
 * through CoroutinesRoom.execute. Each read binds its parameters into a pooled RoomSQLiteQuery and
 * hands it to a JournalEntryQuery, whose kind picks the mapping. The constructor builds the shared
 * statements and the upsert adapter once per DAO. The task classes reach them through these public
 * fields, so renaming a field breaks those classes. Reads made with createFlow run the same query
 * callable again whenever journal_entries changes.
 */
package app.chat.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityUpsertionAdapter;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import androidx.room.RoomSQLiteQuery;

import android.os.CancellationSignal;

import com.melvovel.life.data.local.GlimmerDatabase_Impl;
import com.melvovel.life.data.local.JournalDao;
import com.melvovel.life.data.local.JournalEntry;

@SuppressWarnings({"unchecked", "deprecation"})
public final class JournalDao_Impl implements JournalDao {
  public final GlimmerDatabase_Impl __db;

  public final ChatStatement __preparedStmtOfClear;

  public final ChatStatement __preparedStmtOfDelete;

  public final ChatStatement __preparedStmtOfUpdateReply;

  // Room's upsertion adapter first tries the insert adapter and falls back to the update adapter
  // when the insert hits a unique-key conflict.
  public final EntityUpsertionAdapter __upsertAdapterOfJournalEntry;

  public JournalDao_Impl(final GlimmerDatabase_Impl __db) {
    this.__db = __db;
    this.__preparedStmtOfClear = new ChatStatement(__db, 6);
    this.__preparedStmtOfDelete = new ChatStatement(__db, 5);
    this.__preparedStmtOfUpdateReply = new ChatStatement(__db, 4);
    this.__upsertAdapterOfJournalEntry = new EntityUpsertionAdapter(new EntityInsertAdapter(__db, 2), new EntityUpdateAdapter(__db, 1));
  }

  @Override
  public final Object upsert(final JournalEntry entry, final Continuation arg1) {
    // true marks the call as a write that Room runs inside a transaction; the result reaches the
    // caller through the continuation.
    return CoroutinesRoom.execute(__db, true, new ChatWriteTask(2, this, entry), arg1);
  }

  @Override
  public final Object clear(final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new ClearAllTask(this, 0), $completion);
  }

  @Override
  public final Object delete(final long entryId, final Continuation arg1) {
    return CoroutinesRoom.execute(__db, true, new DeleteByIdTask(this, entryId, 0), arg1);
  }

  @Override
  public final Object getById(final long entryId, final Continuation $completion) {
    // LIMIT 1 caps the cursor at one row; when no row has this id the caller receives null.
    final String _sql = "SELECT * FROM journal_entries WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, entryId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Kind 1 maps one row and returns the pooled query itself once read, since this callable runs
    // a single time.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new JournalEntryQuery(JournalDao_Impl.this, _statement, 1), $completion);
  }

  @Override
  public final Flow observeRecent(final int limit) {
    final String _sql = "SELECT * FROM journal_entries ORDER BY created_at DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // For example, limit 20 yields at most the 20 entries with the largest created_at, newest
    // first; SQLite treats a negative limit as no upper bound.
    _statement.bindLong(_argIndex, limit);
    // The query stays bound for the flow's whole life: kind 0 never releases it in call, only in
    // finalize, because the flow runs the callable again after each change to journal_entries.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"journal_entries"}, new JournalEntryQuery(JournalDao_Impl.this, _statement, 0));
  }

  @Override
  public final Flow observeCount() {
    final String _sql = "SELECT COUNT(*) FROM journal_entries";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Kind 2 falls to JournalEntryQuery's count branch, which emits 0 if the cursor has no row.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"journal_entries"}, new JournalEntryQuery(JournalDao_Impl.this, _statement, 2));
  }

  @Override
  public final Object updateReply(final long entryId, final String reply,
      final Continuation arg2) {
    return CoroutinesRoom.execute(__db, true, new UpdateReplyTask(this, reply, entryId), arg2);
  }
}
