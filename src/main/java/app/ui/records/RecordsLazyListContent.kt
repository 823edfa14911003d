package app.ui.records

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

/**
 * Fills the records list with a chip row, then the current tab's items, then a footer that is
 * always present.
 */
class RecordsLazyListContent(

    private val state: RecordsState,

    private val onRecordClick: (String) -> Unit,

    private val viewModel: RecordsViewModel,

    private val isSharing: Boolean,

    private val onShare: () -> Unit,

    private val onEdit: () -> Unit,

    private val onDelete: (Int) -> Unit,

    private val onViewDetail: () -> Unit,

    private val onAddRecord: () -> Unit,

    private val emptyContent: Function1<LazyListScope, Unit>

) : Function1<LazyListScope, Unit> {
    override operator fun invoke(scope: LazyListScope) {
        with(scope) {
            item { ChipLabelContent(state, emptyContent) }
            when (state.tab) {
                RecordsTab.TREND -> {
                    item {
                        TrendSectionItem(
                            uiState = state,
                            listState = viewModel,
                            loading = isSharing,
                            onAddRecord = onShare,
                            onRangeSelected = onRecordClick
                        )
                    }
                }
                RecordsTab.CHECKIN -> {
                    val list = state.entries
                    // An empty check-in list shows a single prompt item instead of rows.
                    if (list.isEmpty()) {
                        item {
                            CheckinSectionItem(onAddClick = onEdit)
                        }
                    } else {
                        // Ids as keys keep each row's state attached to its entry when entries
                        // move. Ids must be unique in the list, or LazyList throws.
                        items(list, key = { it.id }) { entry ->
                            ItemsContent(entry)
                        }
                    }
                }
                RecordsTab.JOURNAL -> {
                    // Entries whose sourceId is set and not "bliss" come first, all others second
                    val predefined = state.journals.filter { it.sourceId != null && it.sourceId != "bliss" }
                    // This is the exact complement of the filter above, so every journal lands in
                    // exactly one group.
                    val custom = state.journals.filter { it.sourceId == null || it.sourceId == "bliss" }
                    item { RecordsSummarySectionLambda(this) }
                    if (predefined.isEmpty()) {
                        item { EmptyRecordsLambda2(this) }
                    } else {
                        // These keys share one list with the custom group below. Because the two
                        // filters are disjoint, ids from one journal list cannot repeat across the
                        // groups.
                        items(predefined, key = { it.id }) { journal ->
                            CheckinEntries(
                                entry = journal,
                                onItemClick = onDelete
                            )
                        }
                    }
                    // This section always sits between the two journal groups, even when both are
                    // empty.
                    item {
                        JournalSection(
                            onTextClick = onViewDetail,
                            onVoiceClick = onAddRecord
                        )
                    }
                    if (custom.isEmpty()) {
                        item { EmptyJournalsLambda(this) }
                    } else {
                        items(custom, key = { it.id }) { journal ->
                            CheckinEntriesAlt(
                                entry = journal,
                                onItemClick = onDelete
                            )
                        }
                    }
                }
            }
            item { RecordsFooterLambda(this) }
        }
    }
}
