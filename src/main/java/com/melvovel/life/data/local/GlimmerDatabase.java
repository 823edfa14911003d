/*
 * Declares the app database as an abstract Room database whose members are seven DAO accessors;
 * GlimmerDatabase_Impl builds and caches each one.
 */
package com.melvovel.life.data.local;

import androidx.room.RoomDatabase;

import androidx.compose.runtime.internal.StabilityInferred;

/**
* 应用主数据库，提供各个 DAO。
*/
@StabilityInferred(parameters = 1)
public abstract class GlimmerDatabase extends RoomDatabase {

    public abstract ChatDao chatDao();

    public abstract JournalDao journalDao();

    public abstract LightDao lightDao();

    public abstract MoodDao moodDao();

    public abstract Phq9Dao phq9Dao();

    public abstract ReminderDao reminderDao();

    public abstract SafetyPlanDao safetyPlanDao();
}
