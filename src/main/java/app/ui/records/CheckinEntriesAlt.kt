/*
 * Adds a journal card to the lazy list for every entry, inset 20 dp on each side, and reports
 * which entry was tapped.
 */
package app.ui.records

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.JournalItem

fun LazyListScope.CheckinEntriesAlt(entries: List<JournalItem>, onItemClick: (JournalItem) -> Unit) {
    // Each click lambda captures its own item, so the callback receives the tapped entry.
    items(entries) { item ->
        JournalCard(item, modifier = Modifier.padding(horizontal = 20.dp), onClick = { onItemClick(item) })
    }
}
