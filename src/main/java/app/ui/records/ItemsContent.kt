/*
 * Adds one mood-entry card per list element to a lazy list, looked up by index, each inset 20 dp
 * horizontally.
 */
package app.ui.records

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.MoodEntry

fun LazyListScope.ItemsContent(entries: List<MoodEntry>) {
    items(entries.size) { index ->
        val e = entries[index]
        MoodEntryCard(e, modifier = Modifier.padding(horizontal = 20.dp))
    }
}
