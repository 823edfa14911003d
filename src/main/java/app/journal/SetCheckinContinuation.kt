package app.journal

import app.preferences.setAiEnhanced

suspend fun HomeViewModel.saveAiEnhanced(v: Boolean) {
    // Suspends until the DataStore edit is written.
    settings.setAiEnhanced(v)
}
