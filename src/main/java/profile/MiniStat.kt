/*
 * Shows one integer above a small muted caption, both centered horizontally, as a compact stat
 * tile.
 */
package profile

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
internal fun MiniStat(value: Int, label: String, modifier: Modifier = Modifier) {
    // Padding is chained after the caller's modifier, so any weight or background the caller sets
    // also covers the padded area.
    Column(modifier.padding(horizontal = 10.dp, vertical = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // toString prints the raw integer without grouping, so 12345 shows as 12345.
        Text(value.toString(), style = MaterialTheme.typography.headlineSmall)
        Gap(2)
        Text(label, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
