/*
 * Draws one titled block of bullet lines: a heading row that pairs the title with a smaller muted
 * summary, then each item as a muted body line prefixed by a middle dot. Content reads only the
 * constructor values, so callers supply all the text.
 */
package profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.CommonComponents

data class VersionSection(val items: List<String>, val title: String, val summary: String) {

    @Composable
    fun Content() {
        // The 18dp padding wraps the whole block, heading row and list alike.
        Column(modifier = Modifier.padding(18.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                Spacer(
                    modifier = Modifier.width(10.dp)
                )
                Text(
                    summary,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            CommonComponents.Gap(10)
            // An empty list leaves only the heading row and the 10dp gap; every item, the last
            // included, is followed by a 6dp gap.
            items.forEach { item ->
                Text(
                    "· $item",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
                CommonComponents.Gap(6)
            }
        }
    }

}
