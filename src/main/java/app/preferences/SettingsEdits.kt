/*
 * Gives SettingsRepository one suspend setter per setting. Each setter builds its edit object and
 * passes it to the private write, which runs it as one Preferences DataStore transaction. Setters
 * awaited in sequence therefore apply in call order.
 */
package app.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit

/** Runs one of this package's edits (a compiled `suspend (MutablePreferences) -> Unit`). */
@Suppress("UNCHECKED_CAST")
private suspend fun SettingsRepository.write(edit: Any) {
    // The cast throws ClassCastException unless the edit is a suspend lambda over
    // MutablePreferences. edit suspends until the new values are persisted.
    context.dataStore.edit(edit as suspend (MutablePreferences) -> Unit)
}

suspend fun SettingsRepository.setNickname(nickname: String) = write(SetNicknameEdit(nickname, null))

/**
 * setOnboarded and clear pass the fixed 2 as the first constructor argument, not a caller value.
 */
suspend fun SettingsRepository.setOnboarded() = write(SetOnboardedEdit(2, null))

suspend fun SettingsRepository.setThemeMode(mode: Int) = write(SetThemeModeEdit(mode, null))

suspend fun SettingsRepository.setSound(enabled: Boolean) = write(SetSoundEdit(enabled, null))

suspend fun SettingsRepository.setAmbient(enabled: Boolean) = write(SetAmbientEdit(enabled, null))

suspend fun SettingsRepository.setSleepSound(sound: String) = write(SetSleepSoundEdit(sound, null))

suspend fun SettingsRepository.setSleepMinutes(minutes: Int) = write(SetSleepMinutesEdit(minutes, null))

suspend fun SettingsRepository.setAiEnhanced(enabled: Boolean) = write(SetAiEnhancedEdit(enabled, null))

suspend fun SettingsRepository.setJournalAiReply(enabled: Boolean) = write(SetJournalAiReplyEdit(enabled, null))

suspend fun SettingsRepository.setCheckinRemind(enabled: Boolean) = write(SetCheckinRemindEdit(enabled, null))

suspend fun SettingsRepository.setRemindHour(hour: Int) = write(SetRemindHourEdit(hour, null))

suspend fun SettingsRepository.setWelcomeVoice(enabled: Boolean) = write(SetWelcomeVoiceEdit(enabled, null))

/**
 * The line, nudge and day go in one edit, so no reader sees only some of them updated.
 */
suspend fun SettingsRepository.saveAiLine(line: String, nudge: String, day: Long) = write(SaveAiLineEdit(line, nudge, day, null))

/** Removes every setting. */
suspend fun SettingsRepository.clear() = write(ClearPreferencesEdit(2, null))
