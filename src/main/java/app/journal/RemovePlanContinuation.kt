package app.journal

import app.preferences.setSleepSound

suspend fun HomeViewModel.saveSleepSound(id: String) {
    // Suspends until the DataStore edit is written.
    settings.setSleepSound(id)
}
