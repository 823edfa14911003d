/*
 * Applies a SetSleepSoundEdit carrying the given string as one preferences DataStore edit.
 */
package app.journal

import androidx.datastore.preferences.core.edit
import app.preferences.SetSleepSoundEdit
import app.preferences.dataStore

suspend fun HomeViewModel.removePlan(sound: String) {
    prefs.context.dataStore.edit(SetSleepSoundEdit(sound))
}
