/*
 * Maps journal_entries rows into JournalEntry objects, or into one count, for the journal DAO's
 * reads. Each instance pairs a DAO, whose database runs the query, with one pooled
 * RoomSQLiteQuery. Kind picks both the mapping and the point where the query goes back to the
 * pool. Kind 1 releases it at the end of call, while kinds 0 and 2 keep it bound so call can run
 * again and release it from finalize. Each kind releases on just one of those two paths.
 */
package app.chat.dao;

import androidx.room.util.DBUtil;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.melvovel.life.data.local.JournalEntry;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class JournalEntryQuery implements Callable<Object> {
  // 0: all matching rows, 1: first row or null, otherwise: the COUNT(*) value
  public final int kind;

  public final JournalDao_Impl dao;

  public final RoomSQLiteQuery query;

  public JournalEntryQuery(JournalDao_Impl dao, RoomSQLiteQuery query, int kind) {
    this.kind = kind;
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final Object call() {
    switch (this.kind) {
      case 0: {
        final ArrayList<JournalEntry> _result;
        // false skips Room's optional in-memory copy of the cursor, and no cancellation signal is
        // passed here.
        final Cursor _cursor = DBUtil.query(dao.__db, query, false, null);
        try {
          // Column positions are looked up by name once, before the loop, so each row read uses
          // plain indexes; a missing column throws IllegalArgumentException before any row is
          // read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
          final int _cursorIndexOfTitleCipher = CursorUtil.getColumnIndexOrThrow(_cursor, "title_cipher");
          final int _cursorIndexOfBodyCipher = CursorUtil.getColumnIndexOrThrow(_cursor, "body_cipher");
          final int _cursorIndexOfReplyCipher = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_cipher");
          final int _cursorIndexOfMoodTag = CursorUtil.getColumnIndexOrThrow(_cursor, "mood_tag");
          // Sized from getCount so adding every row never grows the list; a query with no rows
          // returns an empty list, not null.
          _result = new ArrayList<>(_cursor.getCount());
          // moveToNext starts before the first row, so every row is visited once in the order the
          // bound query's ORDER BY gives.
          while (_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final String _tmpSourceId;
            // The four text columns are nullable; each is tested with isNull and left null instead
            // of being read.
            if (_cursor.isNull(_cursorIndexOfSourceId)) {
              _tmpSourceId = null;
            }
            else {
              _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
            }
            final String _tmpTitleCipher;
            if (_cursor.isNull(_cursorIndexOfTitleCipher)) {
              _tmpTitleCipher = null;
            }
            else {
              _tmpTitleCipher = _cursor.getString(_cursorIndexOfTitleCipher);
            }
            final String _tmpBodyCipher;
            if (_cursor.isNull(_cursorIndexOfBodyCipher)) {
              _tmpBodyCipher = null;
            }
            else {
              _tmpBodyCipher = _cursor.getString(_cursorIndexOfBodyCipher);
            }
            final String _tmpReplyCipher;
            if (_cursor.isNull(_cursorIndexOfReplyCipher)) {
              _tmpReplyCipher = null;
            }
            else {
              _tmpReplyCipher = _cursor.getString(_cursorIndexOfReplyCipher);
            }
            final int _tmpMoodTag;
            _tmpMoodTag = _cursor.getInt(_cursorIndexOfMoodTag);
            _result.add(new JournalEntry(_tmpId,_tmpCreatedAt,_tmpSourceId,_tmpTitleCipher,_tmpBodyCipher,_tmpReplyCipher,_tmpMoodTag));
          }
        } finally {
          // Closed in finally so a failed column lookup or row mapping still frees the cursor; the
          // query stays bound for the next call.
          _cursor.close();
        }
        return _result;
      }
      case 1: {
        JournalEntry _result;
        final Cursor _cursor = DBUtil.query(dao.__db, query, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
          final int _cursorIndexOfTitleCipher = CursorUtil.getColumnIndexOrThrow(_cursor, "title_cipher");
          final int _cursorIndexOfBodyCipher = CursorUtil.getColumnIndexOrThrow(_cursor, "body_cipher");
          final int _cursorIndexOfReplyCipher = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_cipher");
          final int _cursorIndexOfMoodTag = CursorUtil.getColumnIndexOrThrow(_cursor, "mood_tag");
          // Only the first row is mapped; further rows are ignored, and an empty cursor leaves the
          // result null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final String _tmpSourceId;
            if (_cursor.isNull(_cursorIndexOfSourceId)) {
              _tmpSourceId = null;
            }
            else {
              _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
            }
            final String _tmpTitleCipher;
            if (_cursor.isNull(_cursorIndexOfTitleCipher)) {
              _tmpTitleCipher = null;
            }
            else {
              _tmpTitleCipher = _cursor.getString(_cursorIndexOfTitleCipher);
            }
            final String _tmpBodyCipher;
            if (_cursor.isNull(_cursorIndexOfBodyCipher)) {
              _tmpBodyCipher = null;
            }
            else {
              _tmpBodyCipher = _cursor.getString(_cursorIndexOfBodyCipher);
            }
            final String _tmpReplyCipher;
            if (_cursor.isNull(_cursorIndexOfReplyCipher)) {
              _tmpReplyCipher = null;
            }
            else {
              _tmpReplyCipher = _cursor.getString(_cursorIndexOfReplyCipher);
            }
            final int _tmpMoodTag;
            _tmpMoodTag = _cursor.getInt(_cursorIndexOfMoodTag);
            _result = new JournalEntry(_tmpId,_tmpCreatedAt,_tmpSourceId,_tmpTitleCipher,_tmpBodyCipher,_tmpReplyCipher,_tmpMoodTag);
          }
          else {
            _result = null;
          }
        } finally {
          // The cursor closes before the query goes back to the pool, and both happen even if
          // mapping throws; the instance must not be called again afterwards.
          _cursor.close();
          // one-shot query: release it right away
          query.release();
        }
        return _result;
      }
      default: {
        final Cursor _cursor = DBUtil.query(dao.__db, query, false, null);
        try {
          // The count is column 0 of the first row, and a cursor with no rows yields 0; COUNT(*)
          // over an empty table still returns one row holding 0.
          return _cursor.moveToFirst() ? Integer.valueOf(_cursor.getInt(0)) : Integer.valueOf(0);
        } finally {
          _cursor.close();
        }
      }
    }
  }

  @Override
  public void finalize() throws Throwable {
    // Returns the query to the pool when the object is collected, for the kinds whose call never
    // releases it; kind 1 already released it, so it goes to Object.finalize instead.
    switch (kind) {
      case 0:
        query.release();
        return;
      case 2:
        query.release();
        return;
      default:
        super.finalize();
        return;
    }
  }
}
