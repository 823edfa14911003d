/*
 * Shows button text in the small label style; the RowScope receiver means it can only be called
 * inside a Row or button content.
 */
package ui.breathe

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun RowScope.OutlinedButtonLabel(text: String) {
    Text(text = text, style = MaterialTheme.typography.labelSmall)
}
