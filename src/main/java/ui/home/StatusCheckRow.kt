/*
 * Draws a fixed two-line text block, a title and a muted subtitle, that invites the user to review
 * recent status changes. It has no icon or trailing label, and its colors and type come from
 * MaterialTheme.
 */
package ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.Gap

@Composable
fun StatusCheckRow() {
    // The uniform 18dp padding matches the horizontal inset of the other home rows, so the text
    // lines up with theirs.
    Column(
        modifier = Modifier.padding(18.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            "看看状态变化",
            style = MaterialTheme.typography.titleMedium,
        )
        Gap(4)
        // The onSurfaceVariant color makes the subtitle visually secondary to the title.
        Text(
            "对照近期记录，提前记好需要支持时怎么做",
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}
