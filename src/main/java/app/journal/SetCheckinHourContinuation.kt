package app.journal

import androidx.datastore.preferences.core.edit
import app.preferences.SetThemeModeEdit
import app.preferences.dataStore

suspend fun HomeViewModel.saveThemeMode(h: Int) {
    // Suspends until the DataStore edit is written.
    settings.context.dataStore.edit(SetThemeModeEdit(h))
}
