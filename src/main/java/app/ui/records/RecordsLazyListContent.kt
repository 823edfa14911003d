/*
 * Fills the records screen's lazy list for the tab held in the UI state and passes the screen's
 * callbacks on to each section. Every call adds a header item first and a spacer item last. In
 * between, the trend tab adds one trend section, and the check-in tab adds a prompt or its
 * entries. The journal tab adds a filter row and a review note, then two journal groups split by
 * sourceId with a journal section between them, and each group has its own empty item.
 */
package app.ui.records

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.journal.AiState

class RecordsLazyListContent(

    private val state: RecordsUiState,

    private val onRecordClick: (Int) -> Unit,

    private val aiState: AiState,

    private val isSharing: Boolean,

    private val onShare: () -> Unit,

    private val onEdit: () -> Unit,

    private val onDelete: (Long) -> Unit,

    private val onViewDetail: () -> Unit,

    private val onAddRecord: () -> Unit,

    private val emptyContent: (RecordsTab) -> Unit,

    private val onFilterChange: (JournalFilter) -> Unit,

) : Function1<LazyListScope, Unit> {
    override operator fun invoke(scope: LazyListScope) {
        with(scope) {
            // The header item comes first on every tab and receives emptyContent.
            item { RecordsScreenItem(state, emptyContent) }
            when (state.tab) {
                RecordsTab.TREND -> {
                    item {
                        // onShare goes in as onAddRecord and onRecordClick as onRangeSelected,
                        // while isSharing drives loading.
                        TrendSectionItem(
                            uiState = state,
                            listState = aiState,
                            loading = isSharing,
                            onAddRecord = onShare,
                            onRangeSelected = onRecordClick
                        )
                    }
                }
                RecordsTab.CHECKIN -> {
                    val list = state.entries
                    if (list.isEmpty()) {
                        CheckinSectionItem(onAddClick = onEdit)
                    } else {
                        ItemsContent(list)
                    }
                }
                RecordsTab.JOURNAL -> {
                    // Entries whose sourceId is set and not "bliss" come first, all others second
                    val predefined = state.journals.filter { it.sourceId != null && it.sourceId != "bliss" }
                    // The two filters are exact complements, so each journal lands in exactly one
                    // list.
                    val custom = state.journals.filter { it.sourceId == null || it.sourceId == "bliss" }
                    item { JournalFilterRow(state.filter, onFilterChange) }
                    item { RecordsSummarySectionLambda(this) }
                    if (predefined.isEmpty()) {
                        item { EmptyRecordsLambda2(this) }
                    } else {
                        // Both journal groups delete by passing the entry's id to onDelete.
                        CheckinEntries(predefined) { onDelete(it.id) }
                    }
                    JournalSection(
                        onTextClick = onViewDetail,
                        onVoiceClick = onAddRecord
                    )
                    if (custom.isEmpty()) {
                        item(content = emptyRecordsItem)
                    } else {
                        CheckinEntriesAlt(custom) { onDelete(it.id) }
                    }
                }
            }
            item(content = recordsSpacerItem)
        }
    }
}
