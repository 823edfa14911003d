package app.ui.records

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.JournalItem

/**
 * Which entries the journal tab lists: all, the saved practices, or the entries written by hand
 * (no source, or a small note), the same split as the tab's two groups.
 */
enum class JournalFilter(val label: String) {
    ALL("全部"),
    PRACTICE("只看练习"),
    WRITTEN("只看日记");

    fun matches(item: JournalItem): Boolean = when (this) {
        ALL -> true
        PRACTICE -> item.sourceId != null && item.sourceId != "bliss"
        WRITTEN -> item.sourceId == null || item.sourceId == "bliss"
    }
}

/** The journal tab's filter chips; a tap picks that filter. */
@Composable
fun JournalFilterRow(selected: JournalFilter, onSelect: (JournalFilter) -> Unit) {
    Row(Modifier.padding(horizontal = 20.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (filter in JournalFilter.entries) {
            FilterChip(selected = selected == filter, onClick = { onSelect(filter) }, label = { Text(filter.label) }, shape = CircleShape)
        }
    }
}
