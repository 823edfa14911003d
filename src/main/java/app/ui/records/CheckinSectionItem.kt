/*
 * Adds a single lazy-list item: a soft card that prompts the user to write today's short check-in
 * note. It holds a title and subtitle, a button that fires the add callback, and a full-width
 * footnote.
 */
package app.ui.records

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.Gap
import app.ui.components.SoftCard

fun LazyListScope.CheckinSectionItem(onAddClick: () -> Unit) {
    item {
        SoftCard(modifier = Modifier.padding(horizontal = 20.dp).fillMaxWidth()) {
            Column(Modifier.fillMaxWidth().padding(14.dp)) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // The weight makes this text column take only the width left after the button
                    // is measured, so long text wraps instead of pushing the button out of the
                    // row.
                    Column(Modifier.weight(1f)) {
                        Text("今日小签", style = MaterialTheme.typography.titleMedium)
                        Gap(4)
                        Text("用一句话轻轻安抚自己", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                    }
                    Button(onClick = onAddClick) { Text("+ 写一张") }
                }
                // The footnote sits below the title row and spans the full card width.
                Gap(8)
                Text("就一张：写下此刻最想安放的情绪，或一个很小的愿望。", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
