/*
 * Builds a RecordsUiState from the given filter, pinned items and visible limit, and drops every
 * record whose sourceId equals "wellbeing-muted".
 */
package app.journal

import app.chat.JournalItem
import app.ui.records.JournalFilter
import app.ui.records.RecordsUiState

class FilterMutedCards(
    private val pinned: List<JournalItem>,
    private val cards: Iterable<JournalItem>,
    private val filter: JournalFilter,
    private val limit: Int,
) {

    operator fun invoke(): RecordsUiState {
        // Pinned items are passed through without that filter.
        return RecordsUiState(
            filter = filter,
            pinned = pinned,
            records = cards.filter { item -> item.sourceId != "wellbeing-muted" },
            visibleLimit = limit,
        )
    }
}
