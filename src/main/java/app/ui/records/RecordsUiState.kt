package app.ui.records

import app.chat.JournalItem
import app.chat.MoodEntry

/**
 * range is the number of days, counting today, that the trend section covers.
 */
data class RecordsUiState(
    val tab: RecordsTab,
    val entries: List<MoodEntry>,
    val journals: List<JournalItem>,
    val range: Int,
) {
    companion object {
        fun from(tab: RecordsTab, entries: List<MoodEntry>, journals: List<JournalItem>, range: Int) =
            RecordsUiState(tab, entries, journals, range)
    }
}
