/*
 * Renders the home screen's recent-trend section. It shows a header whose action text calls
 * onViewAllHistory, then a card holding either an empty state or a mood and sleep chart. The chart
 * always gets exactly 14 points, one for each calendar day ending today, with values taken from
 * state.recent by date.
 */
package ui.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.ChartPoint
import app.ui.components.CommonComponents
import app.ui.components.MoodTrendChart
import java.time.LocalDate

@Composable
fun LazyItemScope.RecentTrendItem(
    state: HomeUiState,
    onViewAllHistory: () -> Unit
) {
    Column(modifier = Modifier.padding(horizontal = 20.dp)) {
        CommonComponents.SectionHeader(
            title = "最近 14 天",
            action = {
                Text(
                    text = "全部记录",
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.labelMedium,
                    modifier = Modifier
                        .clickable(onClick = onViewAllHistory)
                        .padding(6.dp)
                )
            }
        )
        CommonComponents.Gap(10)

        CommonComponents.SoftCard(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.padding(18.dp)) {
                // The check looks only at whether the list is empty, so entries that all fall
                // outside the window still lead to the chart, with 14 points that carry no values.
                if (state.recent.isEmpty()) {
                    CommonComponents.EmptyState(
                        title = "还没有记录",
                        detail = "记录一次心情，这里就会出现属于你的曲线。"
                    )
                } else {
                    val today = LocalDate.now()
                    // Indexing by date makes each day a single map lookup; if two entries share a
                    // date, associateBy keeps the last one.
                    val byDate = state.recent.associateBy { it.date }
                    // Counting from 13 down to 0 orders the points oldest first: daysAgo 13 is
                    // today minus 13 days, and daysAgo 0 is today.
                    val points = (13 downTo 0).map { daysAgo ->
                        val date = today.minusDays(daysAgo.toLong())
                        val item = byDate[date]
                        // A day with no entry still gets a point, with null mood and sleep values.
                        ChartPoint(date, item?.moodScore?.toFloat(), item?.sleepHours?.toFloat())
                    }
                    MoodTrendChart(points = points, height = 170)
                }
            }
        }
    }
}
