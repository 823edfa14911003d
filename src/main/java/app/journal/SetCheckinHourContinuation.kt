package app.journal

import app.preferences.setThemeMode

suspend fun HomeViewModel.saveThemeMode(h: Int) {
    // Suspends until the DataStore edit is written.
    settings.setThemeMode(h)
}
