/*
 * Gives the journal code other names for HomeViewModel's settings repository, for its stored
 * values and for the app.preferences edits. Every member only forwards and keeps no state, so
 * reads and writes reach the same store as using settings directly.
 */
package app.journal

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.preferences.SettingsRepository

// The names the journal jobs use for the view model's settings and for the settings edits.
internal val HomeViewModel.repository: SettingsRepository get() = settings
/**
 * prefs and repository return the same settings object.
 */
internal val HomeViewModel.prefs: SettingsRepository get() = settings
/**
 * reminderEnabled and remindersEnabled both read checkinRemind.
 */
internal val SettingsRepository.reminderEnabled get() = checkinRemind

/** Runs one of app.preferences' edits, compiled suspend lambdas over MutablePreferences. */
@Suppress("UNCHECKED_CAST")
internal suspend fun DataStore<Preferences>.edit(transform: Function2<Any?, Any?, Any?>) =
    edit(transform as suspend (MutablePreferences) -> Unit)

/**
 * Each wrapper passes null as the edit constructor's second argument. The edit above casts the
 * result to suspend (MutablePreferences) -> Unit, which throws if it is anything else.
 */
internal fun SetRemindHourEdit(hour: Int) = app.preferences.SetRemindHourEdit(hour, null)
internal fun SetCheckinRemindEdit(enabled: Boolean) = app.preferences.SetCheckinRemindEdit(enabled, null)
internal fun SetSleepSoundEdit(sound: String) = app.preferences.SetSleepSoundEdit(sound, null)
internal fun SetAiEnhancedEdit(enabled: Boolean) = app.preferences.SetAiEnhancedEdit(enabled, null)
internal fun SetThemeModeEdit(mode: Int) = app.preferences.SetThemeModeEdit(mode, null)

internal val SettingsRepository.remindersEnabled get() = checkinRemind
internal val SettingsRepository.reminderHour get() = remindHour
internal val SettingsRepository.soundEnabled get() = sound
internal val SettingsRepository.soundName get() = sleepSound
internal val SettingsRepository.timerMinutes get() = sleepMinutes
/**
 * pinEnabled reads ambient and nightMode reads themeMode.
 */
internal val SettingsRepository.pinEnabled get() = ambient
internal val SettingsRepository.nightMode get() = themeMode
