/*
 * Reads at most one row of light-state columns into a LightStateEntity through the ButtonLambdas
 * DAO's database. Both kinds map the same eight columns in the same way and differ only in when
 * the pooled RoomSQLiteQuery goes back to the pool. A missing row gives null rather than an
 * exception.
 */
package app.chat.dao;

import androidx.room.util.DBUtil;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.melvovel.life.data.local.GlimmerDatabase_Impl;
import com.melvovel.life.data.local.LightStateEntity;

import androidx.room.util.CursorUtil;

import java.util.concurrent.Callable;

public final class LightStateQuery implements Callable<Object> {
  // 0: observed query, released in finalize; otherwise: one-shot query
  public final int kind;

  /**
   * Only its database field is used; call casts it to the database type before passing it to
   * DBUtil.query.
   */
  public final ButtonLambdas dao;

  public final RoomSQLiteQuery query;

  public LightStateQuery(ButtonLambdas dao, RoomSQLiteQuery query, int kind) {
    this.kind = kind;
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final Object call() {
    switch (kind) {
      case 0: {
        LightStateEntity _result;
        // false skips Room's optional in-memory copy of the cursor, and null means no cancellation
        // signal is attached to this read.
        final Cursor _cursor = DBUtil.query((GlimmerDatabase_Impl) dao.database, query, false, null);
        try {
          // All eight indexes are resolved by name before the cursor moves, so a table without one
          // of these columns throws IllegalArgumentException even when it has no rows.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfTotalCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "total_completed");
          final int _cursorIndexOfDaysVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "days_visited");
          final int _cursorIndexOfLastVisitDay = CursorUtil.getColumnIndexOrThrow(_cursor, "last_visit_day");
          final int _cursorIndexOfTodayCards = CursorUtil.getColumnIndexOrThrow(_cursor, "today_cards");
          final int _cursorIndexOfTodayDone = CursorUtil.getColumnIndexOrThrow(_cursor, "today_done");
          final int _cursorIndexOfTodayDrawnDay = CursorUtil.getColumnIndexOrThrow(_cursor, "today_drawn_day");
          // Only the first row is mapped and extra rows are ignored; an empty cursor yields null,
          // so callers must handle a missing state row.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpPoints;
            _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
            final int _tmpTotalCompleted;
            _tmpTotalCompleted = _cursor.getInt(_cursorIndexOfTotalCompleted);
            final int _tmpDaysVisited;
            _tmpDaysVisited = _cursor.getInt(_cursorIndexOfDaysVisited);
            final long _tmpLastVisitDay;
            // last_visit_day and today_drawn_day are read as long; id, points, total_completed and
            // days_visited are read as int.
            _tmpLastVisitDay = _cursor.getLong(_cursorIndexOfLastVisitDay);
            final String _tmpTodayCards;
            _tmpTodayCards = _cursor.getString(_cursorIndexOfTodayCards);
            final String _tmpTodayDone;
            _tmpTodayDone = _cursor.getString(_cursorIndexOfTodayDone);
            final long _tmpTodayDrawnDay;
            _tmpTodayDrawnDay = _cursor.getLong(_cursorIndexOfTodayDrawnDay);
            _result = new LightStateEntity(_tmpId,_tmpPoints,_tmpTotalCompleted,_tmpDaysVisited,_tmpLastVisitDay,_tmpTodayCards,_tmpTodayDone,_tmpTodayDrawnDay);
          } else {
            _result = null;
          }
        } finally {
          // The query is not released here, so the next call runs the same bound query again.
          _cursor.close();
        }
        return _result;
      }
      default: {
        LightStateEntity _result;
        final Cursor _cursor = DBUtil.query((GlimmerDatabase_Impl) dao.database, query, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfTotalCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "total_completed");
          final int _cursorIndexOfDaysVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "days_visited");
          final int _cursorIndexOfLastVisitDay = CursorUtil.getColumnIndexOrThrow(_cursor, "last_visit_day");
          final int _cursorIndexOfTodayCards = CursorUtil.getColumnIndexOrThrow(_cursor, "today_cards");
          final int _cursorIndexOfTodayDone = CursorUtil.getColumnIndexOrThrow(_cursor, "today_done");
          final int _cursorIndexOfTodayDrawnDay = CursorUtil.getColumnIndexOrThrow(_cursor, "today_drawn_day");
          // The mapping is identical to kind 0; only the handling of the query after the read
          // differs.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpPoints;
            _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
            final int _tmpTotalCompleted;
            _tmpTotalCompleted = _cursor.getInt(_cursorIndexOfTotalCompleted);
            final int _tmpDaysVisited;
            _tmpDaysVisited = _cursor.getInt(_cursorIndexOfDaysVisited);
            final long _tmpLastVisitDay;
            _tmpLastVisitDay = _cursor.getLong(_cursorIndexOfLastVisitDay);
            final String _tmpTodayCards;
            _tmpTodayCards = _cursor.getString(_cursorIndexOfTodayCards);
            final String _tmpTodayDone;
            _tmpTodayDone = _cursor.getString(_cursorIndexOfTodayDone);
            final long _tmpTodayDrawnDay;
            _tmpTodayDrawnDay = _cursor.getLong(_cursorIndexOfTodayDrawnDay);
            _result = new LightStateEntity(_tmpId,_tmpPoints,_tmpTotalCompleted,_tmpDaysVisited,_tmpLastVisitDay,_tmpTodayCards,_tmpTodayDone,_tmpTodayDrawnDay);
          } else {
            _result = null;
          }
        } finally {
          // The cursor closes before the query goes back to the pool; after this the pool may hand
          // the query to another caller, so the instance must not be called again.
          _cursor.close();
          query.release();
        }
        return _result;
      }
    }
  }

  @Override
  public void finalize() throws Throwable {
    // Only kind 0 releases here; other kinds already released in call, and releasing again would
    // put the same query back in the pool twice.
    switch (kind) {
      case 0:
        query.release();
        return;
      default:
        super.finalize();
        return;
    }
  }
}
