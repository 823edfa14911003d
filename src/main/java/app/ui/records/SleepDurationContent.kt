/*
 * Draws a sleep-duration card made of a title above a bar chart of the points it was built with.
 */
package app.ui.records

import app.ui.components.ChartPoint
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
import app.ui.components.SleepBarChart

/**
 * The list is handed straight to SleepBarChart; unlike the mood cards, no
 * empty-data text is shown.
 */
class SleepDurationContent(private val sleepRecords: List<ChartPoint>) {
    /**
     * The card is drawn by calling the instance inside a composition, using the list captured at
     * construction.
     */
    @Composable
    operator fun invoke() {
      Column(
          modifier = Modifier.padding(18.dp),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
      ) {
        Text("睡眠时长", style = MaterialTheme.typography.titleMedium)
        Gap(14)
        // Height stays fixed at 110 whatever the record count, unlike the trend chart, whose
        // height depends on the day count.
        SleepBarChart(sleepRecords, height = 110)
      }
    }
}
