/*
 * Creates, drops and checks the database's tables for Room using two parallel arrays. CREATE_SQL
 * holds the DDL run when the database is first created, and TABLES holds the expected column
 * layout used to drop tables by name and to validate an existing file. Each lifecycle hook
 * forwards to the callbacks registered on the shared GlimmerDatabase_Impl, and onOpen first lets
 * that database run its own opened-database set-up. Validation stops at the first table whose read
 * schema differs, so both arrays must name the same tables and columns.
 */
package app.chat.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.melvovel.life.data.local.GlimmerDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * The Room open-helper delegate of {@link GlimmerDatabase_Impl}: creates, drops and validates the
 * eight tables its DAOs read and write.
 */
public final class RouteActionLambda extends RoomOpenHelper.Delegate {
    /**
     * Supplies the callback list read by every hook and the set-up step run in onOpen.
     */
    public final GlimmerDatabase_Impl database;

    /**
     * Per table: its name, then per column its name, affinity, not-null flag and primary-key
     * position. Kept in step with CREATE_SQL.
     */
    private static final Object[][] TABLES = {
        {"mood_records",
            "date_key", "INTEGER", true, 1, "updated_at", "INTEGER", true, 0, "mood_score", "INTEGER", true, 0,
            "energy", "INTEGER", true, 0, "stress", "INTEGER", true, 0, "social", "INTEGER", true, 0,
            "sleep_hours", "REAL", false, 0, "exercise_minutes", "INTEGER", true, 0, "steps", "INTEGER", false, 0,
            "note_cipher", "TEXT", false, 0},
        {"journal_entries",
            "id", "INTEGER", true, 1, "created_at", "INTEGER", true, 0, "source_id", "TEXT", false, 0,
            "title_cipher", "TEXT", false, 0, "body_cipher", "TEXT", false, 0, "reply_cipher", "TEXT", false, 0,
            "mood_tag", "INTEGER", true, 0},
        {"safety_plans",
            "id", "INTEGER", true, 1, "warning_signs_cipher", "TEXT", true, 0, "self_coping_cipher", "TEXT", true, 0,
            "contacts_cipher", "TEXT", true, 0, "environment_cipher", "TEXT", true, 0,
            "professional_cipher", "TEXT", true, 0, "lighter_cipher", "TEXT", true, 0, "updated_at", "INTEGER", true, 0},
        {"phq9_records",
            "id", "INTEGER", true, 1, "created_at", "INTEGER", true, 0, "score", "INTEGER", true, 0,
            "answers_encrypted", "TEXT", true, 0},
        {"light_state",
            "id", "INTEGER", true, 1, "points", "INTEGER", true, 0, "total_completed", "INTEGER", true, 0,
            "days_visited", "INTEGER", true, 0, "last_visit_day", "INTEGER", true, 0, "today_cards", "TEXT", true, 0,
            "today_done", "TEXT", true, 0, "today_drawn_day", "INTEGER", true, 0},
        {"reminders",
            "id", "INTEGER", true, 1, "title", "TEXT", true, 0, "hour", "INTEGER", true, 0,
            "minute", "INTEGER", true, 0, "enabled", "INTEGER", true, 0},
        {"chat_entries",
            "id", "INTEGER", true, 1, "created_at", "INTEGER", true, 0, "role", "TEXT", true, 0,
            "content_cipher", "TEXT", true, 0, "status", "INTEGER", true, 0},
        {"chat_profile",
            "id", "INTEGER", true, 1, "style", "TEXT", true, 0, "memory_cipher", "TEXT", true, 0,
            "personalized", "INTEGER", true, 0, "updated_at", "INTEGER", true, 0},
    };

    /**
     * createAllTables runs these in array order. Each uses IF NOT EXISTS, so a table already
     * present in the file is left as it is. A table added here also needs an entry in TABLES, or
     * it is neither dropped nor validated.
     */
    private static final String[] CREATE_SQL = {
        "CREATE TABLE IF NOT EXISTS `mood_records` (`date_key` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `mood_score` INTEGER NOT NULL, `energy` INTEGER NOT NULL, `stress` INTEGER NOT NULL, `social` INTEGER NOT NULL, `sleep_hours` REAL, `exercise_minutes` INTEGER NOT NULL, `steps` INTEGER, `note_cipher` TEXT, PRIMARY KEY(`date_key`))",
        "CREATE TABLE IF NOT EXISTS `journal_entries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL, `source_id` TEXT, `title_cipher` TEXT, `body_cipher` TEXT, `reply_cipher` TEXT, `mood_tag` INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `safety_plans` (`id` INTEGER NOT NULL, `warning_signs_cipher` TEXT NOT NULL, `self_coping_cipher` TEXT NOT NULL, `contacts_cipher` TEXT NOT NULL, `environment_cipher` TEXT NOT NULL, `professional_cipher` TEXT NOT NULL, `lighter_cipher` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `phq9_records` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL, `score` INTEGER NOT NULL, `answers_encrypted` TEXT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `light_state` (`id` INTEGER NOT NULL, `points` INTEGER NOT NULL, `total_completed` INTEGER NOT NULL, `days_visited` INTEGER NOT NULL, `last_visit_day` INTEGER NOT NULL, `today_cards` TEXT NOT NULL, `today_done` TEXT NOT NULL, `today_drawn_day` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `reminders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `enabled` INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `chat_entries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL, `role` TEXT NOT NULL, `content_cipher` TEXT NOT NULL, `status` INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `chat_profile` (`id` INTEGER NOT NULL, `style` TEXT NOT NULL, `memory_cipher` TEXT NOT NULL, `personalized` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    };

    public RouteActionLambda(GlimmerDatabase_Impl database) {
        // Passes schema version 1 to the base delegate.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        for (String sql : CREATE_SQL) {
            db.execSQL(sql);
        }
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Drops by the names in TABLES, in the same order validation uses; IF EXISTS lets a partly
        // created file be dropped without error.
        for (Object[] table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS `" + table[0] + "`");
        }
        // Callbacks hear of the destructive migration only after every table in TABLES is gone; a
        // null list is skipped.
        List<? extends RoomDatabase.Callback> callbacks = database.callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        List<? extends RoomDatabase.Callback> callbacks = database.callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The shared database finishes its set-up on this connection before any callback's onOpen
        // runs.
        database.initOpenedDatabase(db);
        List<? extends RoomDatabase.Callback> callbacks = database.callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        for (Object[] table : TABLES) {
            String name = (String) table[0];
            HashMap<String, TableInfo.Column> columns = new HashMap<>();
            // Each column takes four slots after the table name, so i steps by 4. For example,
            // mood_records has ten columns and 41 entries, so i runs 1, 5, … 37, reading name,
            // affinity, not-null flag and primary-key position at i to i+3.
            for (int i = 1; i < table.length; i += 4) {
                String column = (String) table[i];
                // The default value is passed as null and the column is marked as coming from the
                // entity definition. The Boolean and Integer casts match the boxed literals stored
                // in TABLES.
                columns.put(column, new TableInfo.Column(column, (String) table[i + 1], (Boolean) table[i + 2], (Integer) table[i + 3], null, TableInfo.CREATED_FROM_ENTITY));
            }
            // The expected schema has no foreign keys and no indices, so a file whose table
            // carries either no longer equals it.
            TableInfo expected = new TableInfo(name, columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
            TableInfo found = TableInfo.read(db, name);
            if (!expected.equals(found)) {
                // Only the first mismatching table is reported, with both layouts in the message;
                // tables after it are not checked.
                return new RoomOpenHelper.ValidationResult(false, name + ".\n Expected:\n" + expected + "\n Found:\n" + found);
            }
        }
        // Reached only when every table listed in TABLES matches what the file holds.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
