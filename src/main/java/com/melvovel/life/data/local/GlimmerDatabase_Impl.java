/*
 * Implements GlimmerDatabase on Room. It wires the SQLite open helper and tracks changes across
 * eight tables, from mood_records to chat_profile. It also hands out one cached DAO per accessor.
 * Every accessor uses double-checked locking on this instance over a volatile field, so concurrent
 * callers share a single DAO. RouteActionLambda, the open-helper delegate, is given this instance
 * and can reach initOpenedDatabase and callbacks. clearAllTables empties all eight tables in one
 * transaction and then compacts the file.
 */
package com.melvovel.life.data.local;

import app.chat.dao.ChatDaoImpl;
import app.chat.dao.RouteActionLambda;
import app.chat.dao.JournalDao_Impl;
import app.chat.dao.ButtonLambdas;
import app.chat.dao.MoodDaoImpl;
import app.chat.dao.ReminderDaoImpl;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import android.content.Context;

import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GlimmerDatabase_Impl extends GlimmerDatabase {
    /**
     * Null until chatDao() first runs. It is volatile so that the unlocked null check in the
     * accessor sees a fully built instance; the other DAO fields follow the same rule.
     */
    public volatile ChatDaoImpl chatDao;

    public volatile JournalDao_Impl journalDao;

    // ButtonLambdas 按构造时的类型号区分：0 = Light，1 = Phq9，2 = SafetyPlan
    public volatile ButtonLambdas lightDao;

    public volatile MoodDaoImpl moodDao;

    public volatile ButtonLambdas phq9Dao;

    public volatile ButtonLambdas safetyPlanDao;

    public volatile ReminderDaoImpl reminderDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables and no views, so both maps are empty and the tracker watches
        // only the named tables.
        java.util.HashMap<String, String> shadowTablesMap = new java.util.HashMap<String, String>(0);
        java.util.HashMap<String, Set<String>> _viewTables = new java.util.HashMap<String, Set<String>>(0);
        // A table left out of this list would not invalidate observers, so Flow queries on it
        // would stop re-emitting after writes.
        return new InvalidationTracker(this, shadowTablesMap, _viewTables, "mood_records", "journal_entries", "safety_plans", "phq9_records", "light_state", "reminders", "chat_entries", "chat_profile");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // RouteActionLambda is the delegate that RoomOpenHelper calls during create, open and
        // migration, and it receives this database instance.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RouteActionLambda(this), "e7449786e4bc5b96f060d60a33431e38", "cdf3219a2d6b518c7fd833e0e2411f30");
        Context context = config.context;
        SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, config.name, openHelper, false, false);
        // The factory in the configuration supplies the real helper, so whoever built the database
        // chooses the SQLite backend.
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final void clearAllTables() {
        // This call fails on the main thread unless the builder allowed main-thread queries,
        // because the deletes and VACUUM below block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All eight deletes share one transaction, so either every table is emptied or, if any
            // delete throws, none is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `mood_records`");
            _db.execSQL("DELETE FROM `journal_entries`");
            _db.execSQL("DELETE FROM `safety_plans`");
            _db.execSQL("DELETE FROM `phq9_records`");
            _db.execSQL("DELETE FROM `light_state`");
            _db.execSQL("DELETE FROM `reminders`");
            _db.execSQL("DELETE FROM `chat_entries`");
            _db.execSQL("DELETE FROM `chat_profile`");
            // Without this mark, endTransaction rolls back every delete.
            super.setTransactionSuccessful();
        } finally {
            // This runs even when a delete throws, so the transaction is never left open.
            super.endTransaction();
            // A full WAL checkpoint writes the deletions back into the main database file before
            // VACUUM rebuilds it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it is skipped when the caller already
            // holds an outer one; in that case the space is not reclaimed.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * For the open-helper delegate (RouteActionLambda), which sits outside this class: publishes the
     * opened database and starts the invalidation tracker on it.
     */
    public final void initOpenedDatabase(SupportSQLiteDatabase db) {
        // The connection is stored in RoomDatabase's protected mDatabase field before the tracker
        // starts on it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    /**
     * Returns RoomDatabase's own protected list rather than a copy.
     */
    public final List<? extends RoomDatabase.Callback> callbacks() {
        return mCallbacks;
    }

    @Override
    public final List getAutoMigrations(Map map) {
        return new ArrayList<>();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap<>();
        map.put(MoodDao.class, Collections.emptyList());
        map.put(JournalDao.class, Collections.emptyList());
        map.put(SafetyPlanDao.class, Collections.emptyList());
        map.put(Phq9Dao.class, Collections.emptyList());
        map.put(LightDao.class, Collections.emptyList());
        map.put(ReminderDao.class, Collections.emptyList());
        map.put(ChatDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final ChatDao chatDao() {
        if (this.chatDao != null) {
            return this.chatDao;
        }
        ChatDaoImpl dao;
        synchronized (this) {
            if (this.chatDao == null) {
                this.chatDao = new ChatDaoImpl(this);
            }
            dao = this.chatDao;
        }
        return dao;
    }

    @Override
    public final JournalDao journalDao() {
        if (journalDao != null) {
            return journalDao;
        }
        JournalDao_Impl dao;
        synchronized (this) {
            if (journalDao == null) {
                journalDao = new JournalDao_Impl(this);
            }
            dao = journalDao;
        }
        return dao;
    }

    @Override
    public final LightDao lightDao() {
        if (this.lightDao != null) {
            return this.lightDao;
        }
        ButtonLambdas dao;
        synchronized (this) {
            if (this.lightDao == null) {
                this.lightDao = new ButtonLambdas(this, 0);
            }
            dao = this.lightDao;
        }
        return dao;
    }

    @Override
    public final MoodDao moodDao() {
        if (this.moodDao != null) {
            return this.moodDao;
        }
        MoodDaoImpl dao;
        synchronized (this) {
            if (this.moodDao == null) {
                this.moodDao = new MoodDaoImpl(this);
            }
            dao = this.moodDao;
        }
        return dao;
    }

    @Override
    public final Phq9Dao phq9Dao() {
        if (phq9Dao != null) {
            return phq9Dao;
        }
        ButtonLambdas dao;
        synchronized (this) {
            if (phq9Dao == null) {
                phq9Dao = new ButtonLambdas(this, 1);
            }
            dao = phq9Dao;
        }
        return dao;
    }

    @Override
    public final ReminderDao reminderDao() {
        if (reminderDao != null) {
            return reminderDao;
        }
        ReminderDaoImpl dao;
        synchronized (this) {
            if (reminderDao == null) {
                reminderDao = new ReminderDaoImpl(this);
            }
            dao = reminderDao;
        }
        return dao;
    }

    @Override
    public final SafetyPlanDao safetyPlanDao() {
        if (this.safetyPlanDao != null) {
            return this.safetyPlanDao;
        }
        ButtonLambdas dao;
        synchronized (this) {
            if (this.safetyPlanDao == null) {
                this.safetyPlanDao = new ButtonLambdas(this, 2);
            }
            dao = this.safetyPlanDao;
        }
        return dao;
    }
}
