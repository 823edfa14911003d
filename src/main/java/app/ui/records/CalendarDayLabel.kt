/*
 * Shows one calendar cell's day number centered in a box, drawn in onPrimary when a MoodEntry is
 * present and otherwise in onSurfaceVariant.
 */
package app.ui.records

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import app.chat.MoodEntry

@Composable
private fun CalendarDayLabel(day: Int?, selection: MoodEntry?) {
    Box(contentAlignment = Alignment.Center) {
        // A null day shows an empty string, so the cell stays blank.
        Text(
            day?.toString().orEmpty(),
            color = if (selection != null) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}
