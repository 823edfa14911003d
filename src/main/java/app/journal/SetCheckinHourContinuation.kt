/*
 * Applies a SetThemeModeEdit carrying the hour as one preferences DataStore edit.
 */
package app.journal

import androidx.datastore.preferences.core.edit
import app.preferences.SetThemeModeEdit
import app.preferences.dataStore

suspend fun HomeViewModel.setCheckinHour(h: Int) {
    prefs.context.dataStore.edit(SetThemeModeEdit(h))
}
