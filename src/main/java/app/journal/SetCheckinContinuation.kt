package app.journal

import androidx.datastore.preferences.core.edit
import app.preferences.SetAiEnhancedEdit
import app.preferences.dataStore

suspend fun HomeViewModel.saveAiEnhanced(v: Boolean) {
    // Suspends until the DataStore edit is written.
    settings.context.dataStore.edit(SetAiEnhancedEdit(v))
}
