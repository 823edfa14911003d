/*
 * Draws a mood-trend card whose note and chart height depend only on how many days are given. The
 * records list goes to the chart unchanged.
 */
package app.ui.records

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.ChartPoint
import app.ui.components.Gap
import app.ui.components.MoodTrendChart

class MoodTrendContent(
    private val days: List<*>,
    private val records: List<ChartPoint>,
) {
    @Composable
    operator fun invoke() {
      Column(
          modifier = Modifier.padding(18.dp),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
      ) {
        Text("心情趋势", style = MaterialTheme.typography.titleMedium)
        Gap(4)
        val note =
            when (days.size) {
              0 -> "还没有心情记录，记下一次就会出现在这里"
              1 -> "目前只有 1 天记录；多记几天才能看出变化"
              else -> "缺失的日子会断开，不补零"
            }
        Text(
            note,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
        Gap(14)
        // The chart is drawn even with no days: 130 tall for zero or one day, 210 otherwise.
        MoodTrendChart(records, height = if (days.size <= 1) 130 else 210)
      }
    }
}
