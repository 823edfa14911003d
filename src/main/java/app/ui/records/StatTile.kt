/*
 * Renders a small statistic as three stacked lines: a muted label, the value in headline type, and
 * a muted unit, separated by fixed gaps.
 */
package app.ui.records

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.Gap

@Composable
private fun StatTile(label: String, value: String, unit: String) {
    // The 14 dp padding matches the inner padding of the check-in card.
    Column(Modifier.padding(14.dp)) {
        Text(label, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        Gap(6)
        Text(value, style = MaterialTheme.typography.headlineSmall)
        Gap(2)
        Text(unit, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
