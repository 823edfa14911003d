/*
 * Shows a one-line, centred label in the theme's labelMedium style. Its colour marks selection:
 * onSurface when selected and onSurfaceVariant otherwise.
 */
package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign

@Composable
fun SegmentedLabel(
    label: String,
    selected: Boolean
) {
    // The centring only matters when the caller's constraints make the Box wider than the text.
    Box(contentAlignment = Alignment.Center) {
        val labelMedium = MaterialTheme.typography.labelMedium
        val color = if (selected) {
            MaterialTheme.colorScheme.onSurface
        } else {
            MaterialTheme.colorScheme.onSurfaceVariant
        }
        Text(
            text = label,
            color = color,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = labelMedium,
        )
    }
}
