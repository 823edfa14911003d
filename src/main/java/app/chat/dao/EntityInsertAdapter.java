/*
 * Supplies Room with the SQL text and the parameter binding for inserting each entity type of the
 * app's tables, one adapter object per kind. createQuery picks the statement by kind, while bind
 * picks the columns by the entity's runtime class. The kind an adapter was built with and the
 * entities handed to it must therefore agree. Each bind sequence must also match its statement's
 * column list position by position.
 */
package app.chat.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvovel.life.data.local.ChatEntry;
import com.melvovel.life.data.local.ChatProfileEntity;
import com.melvovel.life.data.local.JournalEntry;
import com.melvovel.life.data.local.LightStateEntity;
import com.melvovel.life.data.local.MoodRecord;
import com.melvovel.life.data.local.Phq9Record;
import com.melvovel.life.data.local.ReminderEntity;
import com.melvovel.life.data.local.SafetyPlanEntity;

/**
 * The insertion adapters of the DAOs, by kind: 0 chat entry, 1 chat profile, 2 journal entry,
 * 3 light state, 4 mood record (replacing the row of the same date), 5 PHQ-9 record, 6 reminder,
 * 7 safety plan. A generated id of 0 is bound as NULL so SQLite assigns the next one.
 */
public final class EntityInsertAdapter extends EntityInsertionAdapter<Object> {
    public final int kind;

    public EntityInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (kind) {
            case 0:
                // INSERT OR ABORT acts as SQLite's default: a clash on a unique column fails the
                // statement and undoes its change.
                return "INSERT OR ABORT INTO `chat_entries` (`id`,`created_at`,`role`,`content_cipher`,`status`) VALUES (nullif(?, 0),?,?,?,?)";
            case 1:
                // chat_profile binds its id as given, without nullif, so an id of 0 is stored as 0
                // rather than replaced by a new one.
                return "INSERT INTO `chat_profile` (`id`,`style`,`memory_cipher`,`personalized`,`updated_at`) VALUES (?,?,?,?,?)";
            case 2:
                return "INSERT INTO `journal_entries` (`id`,`created_at`,`source_id`,`title_cipher`,`body_cipher`,`reply_cipher`,`mood_tag`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            case 3:
                // light_state's plain INSERT fails on an id that already exists. ButtonLambdas
                // pairs this kind with an update adapter inside EntityUpsertionAdapter, which
                // turns that failure into an update.
                return "INSERT INTO `light_state` (`id`,`points`,`total_completed`,`days_visited`,`last_visit_day`,`today_cards`,`today_done`,`today_drawn_day`) VALUES (?,?,?,?,?,?,?,?)";
            case 4:
                // Two saves with the same date_key leave one row: OR REPLACE deletes the earlier
                // row before inserting, so every column, including a null note, comes from the
                // later record.
                return "INSERT OR REPLACE INTO `mood_records` (`date_key`,`updated_at`,`mood_score`,`energy`,`stress`,`social`,`sleep_hours`,`exercise_minutes`,`steps`,`note_cipher`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 5:
                return "INSERT OR ABORT INTO `phq9_records` (`id`,`created_at`,`score`,`answers_encrypted`) VALUES (nullif(?, 0),?,?,?)";
            case 6:
                // An id of 0 asks for a new reminder row, but a nonzero id that already exists
                // makes this insert fail.
                return "INSERT INTO `reminders` (`id`,`title`,`hour`,`minute`,`enabled`) VALUES (nullif(?, 0),?,?,?,?)";
            // The default covers kind 7 and any unlisted number, so such an adapter writes
            // safety_plans.
            default:
                return "INSERT INTO `safety_plans` (`id`,`warning_signs_cipher`,`self_coping_cipher`,`contacts_cipher`,`environment_cipher`,`professional_cipher`,`lighter_cipher`,`updated_at`) VALUES (?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        bindColumns(statement, entity);
    }

    /** Binds every column of the entity in table order, from parameter 1; returns the count. */
    static int bindColumns(SupportSQLiteStatement statement, Object entity) {
        // Parameter indexes follow the column order of the matching statement in createQuery: for
        // a ChatEntry, index 4 fills content_cipher. Moving a bind line would put its value into
        // another column.
        if (entity instanceof ChatEntry) {
            ChatEntry e = (ChatEntry) entity;
            statement.bindLong(1, e.getId());
            statement.bindLong(2, e.getCreatedAt());
            statement.bindString(3, e.getRole());
            statement.bindString(4, e.getContentCipher());
            statement.bindLong(5, e.getStatus());
            return 5;
        }
        if (entity instanceof ChatProfileEntity) {
            ChatProfileEntity e = (ChatProfileEntity) entity;
            statement.bindLong(1, e.getId());
            statement.bindString(2, e.getStyle());
            statement.bindString(3, e.getMemoryCipher());
            // Booleans are stored as integers, so personalized true is written as 1 and false as
            // 0.
            statement.bindLong(4, e.getPersonalized() ? 1 : 0);
            statement.bindLong(5, e.getUpdatedAt());
            return 5;
        }
        if (entity instanceof JournalEntry) {
            JournalEntry e = (JournalEntry) entity;
            statement.bindLong(1, e.getId());
            statement.bindLong(2, e.getCreatedAt());
            // These text columns may be null and go through bindNullable, while the non-null
            // strings of other entities use bindString directly.
            bindNullable(statement, 3, e.getSourceId());
            bindNullable(statement, 4, e.getTitleCipher());
            bindNullable(statement, 5, e.getBodyCipher());
            bindNullable(statement, 6, e.getReplyCipher());
            statement.bindLong(7, e.getMoodTag());
            return 7;
        }
        if (entity instanceof LightStateEntity) {
            LightStateEntity e = (LightStateEntity) entity;
            statement.bindLong(1, e.getId());
            statement.bindLong(2, e.getPoints());
            statement.bindLong(3, e.getTotalCompleted());
            statement.bindLong(4, e.getDaysVisited());
            statement.bindLong(5, e.getLastVisitDay());
            statement.bindString(6, e.getTodayCards());
            statement.bindString(7, e.getTodayDone());
            statement.bindLong(8, e.getTodayDrawnDay());
            return 8;
        }
        if (entity instanceof MoodRecord) {
            MoodRecord e = (MoodRecord) entity;
            statement.bindLong(1, e.getDateKey());
            statement.bindLong(2, e.getUpdatedAt());
            statement.bindLong(3, e.getMoodScore());
            statement.bindLong(4, e.getEnergy());
            statement.bindLong(5, e.getStress());
            statement.bindLong(6, e.getSocial());
            // sleep_hours is a nullable Double: null becomes SQL NULL, otherwise the unboxed value
            // such as 7.5 is bound.
            if (e.getSleepHours() == null) {
                statement.bindNull(7);
            } else {
                statement.bindDouble(7, e.getSleepHours());
            }
            statement.bindLong(8, e.getExerciseMinutes());
            // steps is nullable in the same way, while exercise_minutes beside it is bound as a
            // number every time.
            if (e.getSteps() == null) {
                statement.bindNull(9);
            } else {
                statement.bindLong(9, e.getSteps());
            }
            bindNullable(statement, 10, e.getNoteCipher());
            return 10;
        }
        if (entity instanceof Phq9Record) {
            Phq9Record e = (Phq9Record) entity;
            statement.bindLong(1, e.getId());
            statement.bindLong(2, e.getCreatedAt());
            statement.bindLong(3, e.getScore());
            statement.bindString(4, e.getAnswersEncrypted());
            return 4;
        }
        if (entity instanceof ReminderEntity) {
            ReminderEntity e = (ReminderEntity) entity;
            statement.bindLong(1, e.getId());
            statement.bindString(2, e.getTitle());
            statement.bindLong(3, e.getHour());
            statement.bindLong(4, e.getMinute());
            statement.bindLong(5, e.getEnabled() ? 1 : 0);
            return 5;
        }
        // Any entity not matched above is cast to SafetyPlanEntity, so an object of another class
        // ends in a ClassCastException before anything more is bound.
        SafetyPlanEntity e = (SafetyPlanEntity) entity;
        statement.bindLong(1, e.getId());
        statement.bindString(2, e.getWarningSignsCipher());
        statement.bindString(3, e.getSelfCopingCipher());
        statement.bindString(4, e.getContactsCipher());
        statement.bindString(5, e.getEnvironmentCipher());
        statement.bindString(6, e.getProfessionalCipher());
        statement.bindString(7, e.getLighterCipher());
        statement.bindLong(8, e.getUpdatedAt());
        return 8;
    }

    /**
     * Text columns that may be null pass through here: null binds SQL NULL, and anything else
     * binds the string itself.
     */
    private static void bindNullable(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
