/*
 * Emits one lazy-list row per journal entry, each a horizontally padded card that hands its own
 * entry to the click callback.
 */
package app.ui.records

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.JournalItem

fun LazyListScope.CheckinEntries(entries: List<JournalItem>, onItemClick: (JournalItem) -> Unit) {
    // No key is given, so each row is identified by its position in the list.
    items(entries) { item ->
        JournalCard(item, modifier = Modifier.padding(horizontal = 20.dp), onClick = { onItemClick(item) })
    }
}
