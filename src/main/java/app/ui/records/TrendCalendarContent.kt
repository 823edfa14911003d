/*
 * Draws the month mood-calendar panel. It shows a heading, then a muted note saying that colour
 * marks a logged mood and a blank day only lacks a record, then the calendar itself.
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
fun TrendCalendarContent(uiState: RecordsUiState) {
    Column(modifier = Modifier.padding(18.dp)) {
        Text("本月心情日历", style = MaterialTheme.typography.titleMedium)
        Gap(4)
        Text(
            "颜色表示记录过的心情；空白只表示那天没有记录。",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
        Gap(14)
        // Receives every entry in the state, not only those inside the selected range.
        MonthCalendar(uiState.entries)
    }
}
