/*
 * Applies a SetAiEnhancedEdit carrying the flag as one preferences DataStore edit.
 */
package app.journal

import androidx.datastore.preferences.core.edit
import app.preferences.SetAiEnhancedEdit
import app.preferences.dataStore

suspend fun HomeViewModel.setCheckin(v: Boolean) {
    prefs.context.dataStore.edit(SetAiEnhancedEdit(v))
}
