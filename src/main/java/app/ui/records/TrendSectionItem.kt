/*
 * Lays out the trend tab inside a lazy list: range chips, then charts, stat tiles, a calendar and
 * a report card covering range−1 days ago through today. Mood entries become one ChartPoint per
 * day. Days with a mood value form a second list that feeds the averages and distribution, while
 * the full series drives the trend and sleep charts. Range changes leave only through
 * onRangeSelected.
 */
package app.ui.records

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.journal.AiState
import app.ui.components.ChartPoint
import app.ui.components.Gap
import app.ui.components.SoftCard
import java.time.LocalDate

@Composable
fun LazyItemScope.TrendSectionItem(
    uiState: RecordsUiState,
    listState: AiState,
    loading: Boolean,
    onAddRecord: () -> Unit,
    onRangeSelected: (Int) -> Unit,
) {
    Column(modifier = Modifier.padding(horizontal = 20.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // A chip is selected only when it equals uiState.range; any other range leaves none
            // selected.
            listOf(7, 30, 90).forEach { days ->
                FilterChip(
                    selected = uiState.range == days,
                    onClick = { onRangeSelected(days) },
                    label = { RangeChipLabel(days = days) },
                    shape = CircleShape,
                )
            }
        }
        Gap(12)
        val today = LocalDate.now()
        // If two entries share a date, associateBy keeps the later one.
        val moodByDate = uiState.entries.associateBy { it.date }
        // One point per day, from the oldest day in range up to today
        val trendRecords = ((uiState.range - 1) downTo 0).map { offset ->
            val date = today.minusDays(offset.toLong())
            val entry = moodByDate[date]
            // Days without an entry get null value and sleep; range 7 yields offsets 6 down to 0,
            // oldest first.
            ChartPoint(date, entry?.moodScore?.toFloat(), entry?.sleepHours)
        }
        val trendDays = trendRecords.filter { it.value != null }
        val fromDate = LocalDate.now().minusDays((uiState.range - 1).toLong())
        // Both bounds are inclusive: with range 30, dates from today minus 29 through today pass.
        val journalEntries = uiState.entries.filter { entry ->
            !entry.date.isBefore(fromDate) && !entry.date.isAfter(LocalDate.now())
        }
        SoftCard(modifier = Modifier.fillMaxWidth()) {
            // MoodTrendContent returns a composable lambda, which is invoked at once here.
            MoodTrendContent(days = trendDays, records = trendRecords)()
        }
        Gap(12)
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top) {
            // Shows the mean mood to one decimal, so values 3 and 4 give "3.5", or "—" when no day
            // has a value. Label and unit switch wording for zero or one day.
            StatTile(
                label = if (trendDays.size == 1) "这天心情" else "平均心情",
                value = trendDays.takeIf { it.isNotEmpty() }?.let { values -> "%.1f".format(values.map { it.value!! }.average()) } ?: "—",
                unit = when (trendDays.size) { 0 -> "暂无数据"; 1 -> "仅 1 天"; else -> "满分 5.0" },
                modifier = Modifier.weight(1f),
            )
            StatTile("记录天数", trendDays.size.toString(), "共 ${uiState.range} 天", modifier = Modifier.weight(1f))
            // Averages sleep only over days that have a mood value, so sleep logged on other days
            // is left out.
            StatTile(
                "平均睡眠",
                if (trendDays.isNotEmpty() && trendDays.any { it.sleepHours != null }) "%.1f".format(trendDays.mapNotNull { it.sleepHours }.average()) else "—",
                "小时",
                modifier = Modifier.weight(1f),
            )
        }
        Gap(12)
        SoftCard(modifier = Modifier.fillMaxWidth()) {
            MoodDistributionContent(days = trendDays, records = journalEntries)()
        }
        Gap(12)
        SoftCard(modifier = Modifier.fillMaxWidth()) {
            SleepDurationContent(sleepRecords = trendRecords)()
        }
        Gap(12)
        SoftCard(modifier = Modifier.fillMaxWidth()) {
            TrendCalendarContent(uiState = uiState)
        }
        Gap(12)
        // The report card gets every entry, not just those in the range.
        ReportCard(uiState.entries, listState, loading, onAddRecord)
    }
}

/** Chip text of a trend range of [days] days. */
@Composable
fun RangeChipLabel(days: Int) {
    Text("$days 天")
}
