/*
 * Maps mood-record rows into MoodRecord objects, or into one count, for the mood DAO's reads. One
 * instance pairs the DAO, whose database runs the query, with one pooled RoomSQLiteQuery. Kind
 * chooses both the mapping and when that query goes back to the pool. Kinds 0 and 1 and the count
 * branch release it at the end of call, so each such instance serves one run. Kinds 2, 3 and 4
 * keep it bound between calls and release it only from finalize, which lets the same instance run
 * again. Every branch closes its cursor in a finally block.
 */
package app.chat.dao;

import androidx.room.util.DBUtil;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.melvovel.life.data.local.MoodRecord;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class MoodRecordQuery implements Callable<Object> {
  // 0-2: first row or null, 3-4: all matching rows, otherwise: the COUNT(*) value
  public final int kind;

  /**
   * Only its database field is used, as the target of every DBUtil.query call below.
   */
  public final MoodDaoImpl dao;

  /**
   * Bound by the caller before construction; this class only runs it and, depending on kind,
   * returns it to the pool.
   */
  public final RoomSQLiteQuery query;

  public MoodRecordQuery(MoodDaoImpl dao, RoomSQLiteQuery query, int kind) {
    this.kind = kind;
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final Object call() {
    // Each case returns from inside its own block, so no case falls through into the next.
    switch (this.kind) {
      case 0:
      {
        MoodRecord _result;
        // false skips Room's optional in-memory copy of the cursor, and null means no cancellation
        // signal is attached.
        final Cursor _cursor = DBUtil.query(dao.database, query, false, null);
        try {
          // All ten column indexes are resolved by name up front; a missing column throws
          // IllegalArgumentException before any row is read, even when the result is empty.
          final int _cursorIndexOfDateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "date_key");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfMoodScore = CursorUtil.getColumnIndexOrThrow(_cursor, "mood_score");
          final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
          final int _cursorIndexOfStress = CursorUtil.getColumnIndexOrThrow(_cursor, "stress");
          final int _cursorIndexOfSocial = CursorUtil.getColumnIndexOrThrow(_cursor, "social");
          final int _cursorIndexOfSleepHours = CursorUtil.getColumnIndexOrThrow(_cursor, "sleep_hours");
          final int _cursorIndexOfExerciseMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_minutes");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final int _cursorIndexOfNoteCipher = CursorUtil.getColumnIndexOrThrow(_cursor, "note_cipher");
          // Only the first row counts; extra rows are ignored, and moveToFirst returning false on
          // an empty cursor is what makes the result null.
          if (_cursor.moveToFirst()) {
            final long _tmpDateKey;
            // date_key and updated_at are read as long; mood_score, energy, stress, social and
            // exercise_minutes are read as int with no null test.
            _tmpDateKey = _cursor.getLong(_cursorIndexOfDateKey);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final int _tmpMoodScore;
            _tmpMoodScore = _cursor.getInt(_cursorIndexOfMoodScore);
            final int _tmpEnergy;
            _tmpEnergy = _cursor.getInt(_cursorIndexOfEnergy);
            final int _tmpStress;
            _tmpStress = _cursor.getInt(_cursorIndexOfStress);
            final int _tmpSocial;
            _tmpSocial = _cursor.getInt(_cursorIndexOfSocial);
            final Float _tmpSleepHours;
            // sleep_hours is optional: a SQL NULL stays a null Float instead of being read as a
            // number, so a missing value is not confused with 0.0.
            if (_cursor.isNull(_cursorIndexOfSleepHours)) {
              _tmpSleepHours = null;
            }
            else {
              _tmpSleepHours = _cursor.getFloat(_cursorIndexOfSleepHours);
            }
            final int _tmpExerciseMinutes;
            _tmpExerciseMinutes = _cursor.getInt(_cursorIndexOfExerciseMinutes);
            final Integer _tmpSteps;
            // steps is boxed as Integer for the same reason, so a NULL column reaches MoodRecord
            // as null rather than 0.
            if (_cursor.isNull(_cursorIndexOfSteps)) {
              _tmpSteps = null;
            }
            else {
              _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
            }
            final String _tmpNoteCipher;
            // The note is nullable text; NULL stays null rather than becoming an empty string.
            if (_cursor.isNull(_cursorIndexOfNoteCipher)) {
              _tmpNoteCipher = null;
            }
            else {
              _tmpNoteCipher = _cursor.getString(_cursorIndexOfNoteCipher);
            }
            // The argument order must match MoodRecord's constructor: date key, updated time, four
            // int scores, sleep hours, exercise minutes, steps, note.
            _result = new MoodRecord(_tmpDateKey,_tmpUpdatedAt,_tmpMoodScore,_tmpEnergy,_tmpStress,_tmpSocial,_tmpSleepHours,_tmpExerciseMinutes,_tmpSteps,_tmpNoteCipher);
          }
          else {
            _result = null;
          }
        } finally {
          _cursor.close();
          // Released right after the cursor closes, even when mapping throws, so the pooled query
          // is free for reuse; this instance must not be called again.
          query.release();
        }
        return _result;
      }
      // The code is identical to kind 0, including the release at the end; only the query the
      // caller bound can differ.
      case 1:
      {
        MoodRecord _result;
        final Cursor _cursor = DBUtil.query(dao.database, query, false, null);
        try {
          final int _cursorIndexOfDateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "date_key");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfMoodScore = CursorUtil.getColumnIndexOrThrow(_cursor, "mood_score");
          final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
          final int _cursorIndexOfStress = CursorUtil.getColumnIndexOrThrow(_cursor, "stress");
          final int _cursorIndexOfSocial = CursorUtil.getColumnIndexOrThrow(_cursor, "social");
          final int _cursorIndexOfSleepHours = CursorUtil.getColumnIndexOrThrow(_cursor, "sleep_hours");
          final int _cursorIndexOfExerciseMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_minutes");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final int _cursorIndexOfNoteCipher = CursorUtil.getColumnIndexOrThrow(_cursor, "note_cipher");
          if (_cursor.moveToFirst()) {
            final long _tmpDateKey;
            _tmpDateKey = _cursor.getLong(_cursorIndexOfDateKey);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final int _tmpMoodScore;
            _tmpMoodScore = _cursor.getInt(_cursorIndexOfMoodScore);
            final int _tmpEnergy;
            _tmpEnergy = _cursor.getInt(_cursorIndexOfEnergy);
            final int _tmpStress;
            _tmpStress = _cursor.getInt(_cursorIndexOfStress);
            final int _tmpSocial;
            _tmpSocial = _cursor.getInt(_cursorIndexOfSocial);
            final Float _tmpSleepHours;
            if (_cursor.isNull(_cursorIndexOfSleepHours)) {
              _tmpSleepHours = null;
            }
            else {
              _tmpSleepHours = _cursor.getFloat(_cursorIndexOfSleepHours);
            }
            final int _tmpExerciseMinutes;
            _tmpExerciseMinutes = _cursor.getInt(_cursorIndexOfExerciseMinutes);
            final Integer _tmpSteps;
            if (_cursor.isNull(_cursorIndexOfSteps)) {
              _tmpSteps = null;
            }
            else {
              _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
            }
            final String _tmpNoteCipher;
            if (_cursor.isNull(_cursorIndexOfNoteCipher)) {
              _tmpNoteCipher = null;
            }
            else {
              _tmpNoteCipher = _cursor.getString(_cursorIndexOfNoteCipher);
            }
            _result = new MoodRecord(_tmpDateKey,_tmpUpdatedAt,_tmpMoodScore,_tmpEnergy,_tmpStress,_tmpSocial,_tmpSleepHours,_tmpExerciseMinutes,_tmpSteps,_tmpNoteCipher);
          }
          else {
            _result = null;
          }
        } finally {
          _cursor.close();
          // After this release the pool may hand the query to another caller, so a second call on
          // this instance would run a query it no longer owns.
          query.release();
        }
        return _result;
      }
      // Same single-row mapping as kinds 0 and 1, but the query is kept bound after call so the
      // instance can run again.
      case 2:
      {
        MoodRecord _result;
        final Cursor _cursor = DBUtil.query(dao.database, query, false, null);
        try {
          final int _cursorIndexOfDateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "date_key");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfMoodScore = CursorUtil.getColumnIndexOrThrow(_cursor, "mood_score");
          final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
          final int _cursorIndexOfStress = CursorUtil.getColumnIndexOrThrow(_cursor, "stress");
          final int _cursorIndexOfSocial = CursorUtil.getColumnIndexOrThrow(_cursor, "social");
          final int _cursorIndexOfSleepHours = CursorUtil.getColumnIndexOrThrow(_cursor, "sleep_hours");
          final int _cursorIndexOfExerciseMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_minutes");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final int _cursorIndexOfNoteCipher = CursorUtil.getColumnIndexOrThrow(_cursor, "note_cipher");
          if (_cursor.moveToFirst()) {
            final long _tmpDateKey;
            _tmpDateKey = _cursor.getLong(_cursorIndexOfDateKey);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final int _tmpMoodScore;
            _tmpMoodScore = _cursor.getInt(_cursorIndexOfMoodScore);
            final int _tmpEnergy;
            _tmpEnergy = _cursor.getInt(_cursorIndexOfEnergy);
            final int _tmpStress;
            _tmpStress = _cursor.getInt(_cursorIndexOfStress);
            final int _tmpSocial;
            _tmpSocial = _cursor.getInt(_cursorIndexOfSocial);
            final Float _tmpSleepHours;
            if (_cursor.isNull(_cursorIndexOfSleepHours)) {
              _tmpSleepHours = null;
            }
            else {
              _tmpSleepHours = _cursor.getFloat(_cursorIndexOfSleepHours);
            }
            final int _tmpExerciseMinutes;
            _tmpExerciseMinutes = _cursor.getInt(_cursorIndexOfExerciseMinutes);
            final Integer _tmpSteps;
            if (_cursor.isNull(_cursorIndexOfSteps)) {
              _tmpSteps = null;
            }
            else {
              _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
            }
            final String _tmpNoteCipher;
            if (_cursor.isNull(_cursorIndexOfNoteCipher)) {
              _tmpNoteCipher = null;
            }
            else {
              _tmpNoteCipher = _cursor.getString(_cursorIndexOfNoteCipher);
            }
            _result = new MoodRecord(_tmpDateKey,_tmpUpdatedAt,_tmpMoodScore,_tmpEnergy,_tmpStress,_tmpSocial,_tmpSleepHours,_tmpExerciseMinutes,_tmpSteps,_tmpNoteCipher);
          }
          else {
            _result = null;
          }
        } finally {
          // No release here; finalize returns the query to the pool for kinds 2, 3 and 4.
          _cursor.close();
        }
        return _result;
      }
      case 3:
      {
        final ArrayList<MoodRecord> _result;
        final Cursor _cursor = DBUtil.query(dao.database, query, false, null);
        try {
          final int _cursorIndexOfDateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "date_key");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfMoodScore = CursorUtil.getColumnIndexOrThrow(_cursor, "mood_score");
          final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
          final int _cursorIndexOfStress = CursorUtil.getColumnIndexOrThrow(_cursor, "stress");
          final int _cursorIndexOfSocial = CursorUtil.getColumnIndexOrThrow(_cursor, "social");
          final int _cursorIndexOfSleepHours = CursorUtil.getColumnIndexOrThrow(_cursor, "sleep_hours");
          final int _cursorIndexOfExerciseMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_minutes");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final int _cursorIndexOfNoteCipher = CursorUtil.getColumnIndexOrThrow(_cursor, "note_cipher");
          // Presized from getCount so each add fits without regrowth; an empty result gives an
          // empty list, never null.
          _result = new ArrayList<>(_cursor.getCount());
          // moveToNext from before the first row visits every row once, in the order the bound
          // query returns them.
          while (_cursor.moveToNext()) {
            final long _tmpDateKey;
            _tmpDateKey = _cursor.getLong(_cursorIndexOfDateKey);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final int _tmpMoodScore;
            _tmpMoodScore = _cursor.getInt(_cursorIndexOfMoodScore);
            final int _tmpEnergy;
            _tmpEnergy = _cursor.getInt(_cursorIndexOfEnergy);
            final int _tmpStress;
            _tmpStress = _cursor.getInt(_cursorIndexOfStress);
            final int _tmpSocial;
            _tmpSocial = _cursor.getInt(_cursorIndexOfSocial);
            final Float _tmpSleepHours;
            // The per-row null rules match the single-row kinds: sleep_hours, steps and
            // note_cipher may be null, and the other columns are read directly.
            if (_cursor.isNull(_cursorIndexOfSleepHours)) {
              _tmpSleepHours = null;
            }
            else {
              _tmpSleepHours = _cursor.getFloat(_cursorIndexOfSleepHours);
            }
            final int _tmpExerciseMinutes;
            _tmpExerciseMinutes = _cursor.getInt(_cursorIndexOfExerciseMinutes);
            final Integer _tmpSteps;
            if (_cursor.isNull(_cursorIndexOfSteps)) {
              _tmpSteps = null;
            }
            else {
              _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
            }
            final String _tmpNoteCipher;
            if (_cursor.isNull(_cursorIndexOfNoteCipher)) {
              _tmpNoteCipher = null;
            }
            else {
              _tmpNoteCipher = _cursor.getString(_cursorIndexOfNoteCipher);
            }
            // Each row becomes a new MoodRecord appended in cursor order, so list position follows
            // the query's ordering.
            _result.add(new MoodRecord(_tmpDateKey,_tmpUpdatedAt,_tmpMoodScore,_tmpEnergy,_tmpStress,_tmpSocial,_tmpSleepHours,_tmpExerciseMinutes,_tmpSteps,_tmpNoteCipher));
          }
        } finally {
          // Only the cursor is closed; the bound query survives for the next call of this
          // instance.
          _cursor.close();
        }
        return _result;
      }
      // Kind 4 repeats kind 3's list mapping line for line; only the bound query differs, and both
      // keep it until finalize.
      case 4:
      {
        final ArrayList<MoodRecord> _result;
        final Cursor _cursor = DBUtil.query(dao.database, query, false, null);
        try {
          final int _cursorIndexOfDateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "date_key");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfMoodScore = CursorUtil.getColumnIndexOrThrow(_cursor, "mood_score");
          final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
          final int _cursorIndexOfStress = CursorUtil.getColumnIndexOrThrow(_cursor, "stress");
          final int _cursorIndexOfSocial = CursorUtil.getColumnIndexOrThrow(_cursor, "social");
          final int _cursorIndexOfSleepHours = CursorUtil.getColumnIndexOrThrow(_cursor, "sleep_hours");
          final int _cursorIndexOfExerciseMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_minutes");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final int _cursorIndexOfNoteCipher = CursorUtil.getColumnIndexOrThrow(_cursor, "note_cipher");
          _result = new ArrayList<>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpDateKey;
            _tmpDateKey = _cursor.getLong(_cursorIndexOfDateKey);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final int _tmpMoodScore;
            _tmpMoodScore = _cursor.getInt(_cursorIndexOfMoodScore);
            final int _tmpEnergy;
            _tmpEnergy = _cursor.getInt(_cursorIndexOfEnergy);
            final int _tmpStress;
            _tmpStress = _cursor.getInt(_cursorIndexOfStress);
            final int _tmpSocial;
            _tmpSocial = _cursor.getInt(_cursorIndexOfSocial);
            final Float _tmpSleepHours;
            if (_cursor.isNull(_cursorIndexOfSleepHours)) {
              _tmpSleepHours = null;
            }
            else {
              _tmpSleepHours = _cursor.getFloat(_cursorIndexOfSleepHours);
            }
            final int _tmpExerciseMinutes;
            _tmpExerciseMinutes = _cursor.getInt(_cursorIndexOfExerciseMinutes);
            final Integer _tmpSteps;
            if (_cursor.isNull(_cursorIndexOfSteps)) {
              _tmpSteps = null;
            }
            else {
              _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
            }
            final String _tmpNoteCipher;
            if (_cursor.isNull(_cursorIndexOfNoteCipher)) {
              _tmpNoteCipher = null;
            }
            else {
              _tmpNoteCipher = _cursor.getString(_cursorIndexOfNoteCipher);
            }
            _result.add(new MoodRecord(_tmpDateKey,_tmpUpdatedAt,_tmpMoodScore,_tmpEnergy,_tmpStress,_tmpSocial,_tmpSleepHours,_tmpExerciseMinutes,_tmpSteps,_tmpNoteCipher));
          }
        } finally {
          // Closing in finally frees the cursor even if a row fails to map midway, in which case
          // the partial list is discarded with the exception.
          _cursor.close();
        }
        return _result;
      }
      default:
      {
        final Cursor _cursor = DBUtil.query(dao.database, query, false, null);
        try {
          // The count is column 0 of the first row, and a cursor with no rows gives 0; for
          // example, a count over an empty table still returns one row holding 0, which the first
          // branch reads.
          return _cursor.moveToFirst() ? Integer.valueOf(_cursor.getInt(0)) : Integer.valueOf(0);
        } finally {
          _cursor.close();
          // The finally runs after the Integer has been built, so releasing the query cannot
          // disturb the value being returned.
          query.release();
        }
      }
    }
  }

  @Override
  public void finalize() throws Throwable {
    // Releases the query for the kinds that keep it bound across calls; kinds 0, 1 and the count
    // branch already released it in call, so they go to Object.finalize and never return it twice.
    switch (kind) {
      case 2:
        query.release();
        return;
      case 3:
        query.release();
        return;
      case 4:
        query.release();
        return;
      default:
        super.finalize();
        return;
    }
  }
}
