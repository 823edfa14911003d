package app.ui.records

import app.chat.MoodEntry

/**
 * range is the number of days, counting today, that the trend section covers.
 */
data class RecordsUiState(
    val tab: HomeState,
    val entries: List<MoodEntry>,
    val journals: List<JournalEntry>,
    val range: Int,
)
