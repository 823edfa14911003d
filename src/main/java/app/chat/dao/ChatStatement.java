/*
 * Supplies the SQL text for Room's SharedSQLiteStatement, which compiles it once and hands the
 * same statement out through acquire and release. One class serves many DAOs: the kind given at
 * construction picks the SQL in createQuery. The chat DAO uses kinds 0 to 3, and other kinds
 * target other tables. Callers bind placeholders in the order they appear in the chosen string.
 */
package app.chat.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * 按类型提供共享的 SQL 语句。
 */
public final class ChatStatement extends SharedSQLiteStatement {
   /**
    * 任务类型。
    */
   public final int kind;

   /**
    * The kind is fixed for the life of the object, so each instance always yields the same SQL.
    */
   public ChatStatement(RoomDatabase database, int kind) {
      super(database);
      this.kind = kind;
   }

   @Override
   public String createQuery() {
      // Case order is irrelevant; only the kind value matters. Any kind without its own case gets
      // the default string.
      switch (kind) {
         case 26: {
            return "UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?";
         }
         case 22: {
            return "UPDATE workspec SET generation=generation+1 WHERE id=?";
         }
         case 21: {
            return "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))";
         }
         case 18: {
            return "UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)";
         }
         case 17: {
            return "UPDATE workspec SET next_schedule_time_override=? WHERE id=?";
         }
         case 16: {
            return "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
         }
         case 23: {
            return "UPDATE workspec SET stop_reason=? WHERE id=?";
         }
         case 19: {
            return "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
         }
         case 28: {
            return "UPDATE workspec SET output=? WHERE id=?";
         }
         case 27: {
            return "UPDATE workspec SET period_count=period_count+1 WHERE id=?";
         }
         case 25: {
            return "UPDATE workspec SET state=? WHERE id=?";
         }
         case 24: {
            return "DELETE FROM workspec WHERE id=?";
         }
         case 7: {
            return "DELETE FROM light_state";
         }
         case 6: {
            return "DELETE FROM journal_entries";
         }
         // Takes no arguments and changes every row with status 0 to status 1 at once; it is
         // executed, not bound.
         case 1: {
            return "UPDATE chat_entries SET status = 1 WHERE status = 0";
         }
         // Two placeholders: position 1 is the new status and position 2 the row id, the order
         // StatusUpdateTask binds them in.
         case 0: {
            return "UPDATE chat_entries SET status = ? WHERE id = ?";
         }
         case 13: {
            return "DELETE FROM SystemIdInfo where work_spec_id=?";
         }
         case 15: {
            return "DELETE FROM WorkProgress";
         }
         case 14: {
            return "DELETE from WorkProgress where work_spec_id=?";
         }
         case 12: {
            return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
         }
         case 8: {
            return "DELETE FROM mood_records";
         }
         case 9: {
            return "DELETE FROM phq9_records";
         }
         case 4: {
            return "UPDATE journal_entries SET reply_cipher = ? WHERE id = ?";
         }
         case 11: {
            return "DELETE FROM safety_plans";
         }
         case 5: {
            return "DELETE FROM journal_entries WHERE id = ?";
         }
         case 10: {
            return "DELETE FROM reminders WHERE id = ?";
         }
         case 3: {
            return "DELETE FROM chat_profile";
         }
         // Deletes every chat entry without a WHERE clause; used by ChatDaoImpl.clear through
         // ClearCallable kind 1.
         case 2: {
            return "DELETE FROM chat_entries";
         }
         case 20: {
            return "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)";
         }
         // Reached by every kind not listed above.
         default: {
            return "UPDATE workspec SET last_enqueue_time=? WHERE id=?";
         }
      }
   }
}
