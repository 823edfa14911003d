package app.ui.records

import app.chat.JournalItem
import app.chat.MoodEntry

/**
 * range is the number of days, counting today, that the trend section covers.
 */
data class RecordsUiState(
    val tab: RecordsTab,
    val entries: List<MoodEntry>,
    val records: List<JournalItem>,
    val range: Int,
    val filter: JournalFilter = JournalFilter.ALL,
    val pinned: List<JournalItem> = emptyList(),
    val visibleLimit: Int = Int.MAX_VALUE,
) {
    /** The journal tab's entries: the pinned ones first, then the others, up to [visibleLimit], of the filter's kind. */
    val journals: List<JournalItem> get() = (pinned + records).filter(filter::matches).take(visibleLimit)

    /** The journal part alone, as FilterMutedCards builds it; the view model adds the tab, the moods and the range. */
    constructor(filter: JournalFilter, pinned: List<JournalItem>, records: List<JournalItem>, visibleLimit: Int) :
        this(RecordsTab.TREND, emptyList(), records, 30, filter, pinned, visibleLimit)

    companion object {
        fun from(tab: RecordsTab, entries: List<MoodEntry>, journals: List<JournalItem>, range: Int) =
            RecordsUiState(tab, entries, journals, range)
    }
}
