/*
 * Draws the records screen and the cards it is built from. RecordsScreen passes the pinned and
 * stored records through FilterMutedCards with the selected filter, keeps that filter across
 * recreation, and hands the result and all callbacks to RecordsLazyListContent, which supplies the
 * LazyColumn's content. ReportCard reduces the current month's mood entries to an emoji, a label
 * and a trend by comparing the averages of the early and late halves of the month, then opens a
 * dialog that can copy or share that text along with any finished AI summary. MonthCalendar lays
 * out the current month as a Monday-first grid of seven-cell rows and tints each day that has an
 * entry.
 */
@file:JvmName("RecordsScreenKt")

package app.ui.records

import android.content.ClipData
import android.content.ClipboardManager
import app.chat.JournalItem
import app.chat.MoodEntry
import app.breathing.Mood
import app.journal.AiState
import app.journal.DoneState
import app.journal.FilterMutedCards
import app.ui.components.Gap
import app.ui.components.SoftCard
import theme.GlimmerColors
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.time.YearMonth

/**
 * Records screen. A chip row picks the tab: the trend (charts, stats, calendar and the monthly
 * report card), the check-ins, or the saved practices and journal entries; RecordsLazyListContent
 * fills the list for the chosen tab. aiState and aiEnabled go straight to the report card, and
 * onRequestAi is called only from its click handler.
 */
@Composable
fun RecordsScreen(
    state: RecordsUiState,
    onTabChange: (RecordsTab) -> Unit,
    onRangeChange: (Int) -> Unit,
    onOpenJournal: (Long) -> Unit,
    onNewJournal: () -> Unit,
    onNewBliss: () -> Unit = {},
    onCheckIn: () -> Unit,
    aiState: AiState = AiState.Idle,
    aiEnabled: Boolean = false,
    onRequestAi: () -> Unit = {},
    contentPadding: PaddingValues,
) {
    // The journal tab's filter; its list leaves out the stored content preferences (FilterMutedCards).
    var filter by rememberSaveable { mutableStateOf(JournalFilter.ALL) }
    // The filter's result is invoked, then tab, entries and range are overwritten from state, so
    // those three always follow the screen state whatever the filter produced. Changing filter
    // recomposes and recomputes this.
    val shown = FilterMutedCards(state.pinned, state.records, filter, state.visibleLimit)()
        .copy(tab = state.tab, entries = state.entries, range = state.range)
    // The last lambda lets the list content change the saved filter; it is the only path that
    // writes filter here.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(14.dp),
        content = RecordsLazyListContent(
            shown, onRangeChange, aiState, aiEnabled, onRequestAi, onCheckIn,
            onOpenJournal, onNewJournal, onNewBliss, onTabChange, { filter = it },
        ),
    )
}

/**
 * Everything derived below is recomputed on every recomposition from records and today's date, so
 * the card follows a month change without any remembered cache.
 */
@Composable
/** 月度总结卡 - 渐变背景。点击后请求 AI 分析并展示。 */
@JvmName("drawReportCard")
fun ReportCard(
    records: List<MoodEntry>,
    aiState: AiState,
    aiEnabled: Boolean,
    onRequestAi: () -> Unit,
) {
    // Kept as the state holder itself so the same object can be given to MonthlySummaryComputation
    // and ReportCardButtonLambda; open delegates to that holder, so whatever either reads or
    // writes is what the dialog check sees.
    val openState = remember { mutableStateOf(false) }
    var open by openState
    // Filled only in the click handler below, so the copy button joins an empty first line if the
    // dialog is shown before any click.
    var input by remember { mutableStateOf("") }
    // The month's report as MonthlySummaryComputation writes it, which the share button draws.
    val reportText = remember { mutableStateOf<String?>(null) }
    val context = LocalContext.current

    // Only entries whose year and month match today's are kept, in list order; LocalDate.now() is
    // read during composition.
    val monthRecords = records.filter { YearMonth.from(it.date) == YearMonth.from(LocalDate.now()) }
    val insight = if (monthRecords.isEmpty()) MonthlyInsight(
        "🫧", "还没有心情记录", "等待更多记录", "记下几天后，再一起看看变化。"
    )
    else {
        // Mean of the month's mood scores, for example scores 2, 3 and 4 give 3.0, which selects
        // the third emoji and the second label.
        val avg = monthRecords.map { it.moodScore }.average()
        // Five buckets with bounds 1.8, 2.6, 3.4 and 4.2; a value equal to a bound falls into the
        // higher bucket because each test is strictly less-than.
        val emoji = when {
            avg < 1.8 -> "😔"
            avg < 2.6 -> "😕"
            avg < 3.4 -> "😐"
            avg < 4.2 -> "🙂"
            else -> "😊"
        }
        // Three coarser buckets that share the 2.6 and 3.4 bounds with the emoji above.
        val label = when {
            avg < 2.6 -> "这个月有些不容易"
            avg < 3.4 -> "这个月起起伏伏"
            else -> "这个月有一些轻松时刻"
        }
        // 计算记录趋势：前半月 vs 后半月
        val halfIndex = LocalDate.now().dayOfMonth.let { (it + 1) / 2 }
        // The split is taken from today's day, not the month's length: on day 20 halfIndex is (20
        // + 1) / 2 = 10, so days 1 to 10 count as early and days 11 to 20 as late; on day 1
        // halfIndex is 1, so the late half is empty.
        val firstHalf = monthRecords.filter { it.date.dayOfMonth <= halfIndex }
        val secondHalf = monthRecords.filter { it.date.dayOfMonth > halfIndex }
        // A direction is only reported when each half holds at least two entries; otherwise the
        // fixed no-direction text is used.
        val trend = if (firstHalf.size < 2 || secondHalf.size < 2) {
            "暂时看不出方向"
        } else {
            val firstAvg = firstHalf.map { it.moodScore }.average()
            val secondAvg = secondHalf.map { it.moodScore }.average()
            // Rounds to nine decimals so floating error cannot move a difference across the 0.4
            // threshold: 3.4 minus 3.0 evaluates to 0.3999999999999999, which rounds back to 0.4
            // and counts as rising.
            val diff = Math.round((secondAvg - firstAvg) * 1e9) / 1e9
            when {
                diff >= 0.4 -> "最近略有向好"
                diff <= -0.4 -> "最近值得多照顾自己"
                else -> "近期大致平稳"
            }
        }
        // The detail is picked by matching the exact trend strings above, so editing one of those
        // texts without the matching branch here sends that case to the final else.
        val detail = when {
            trend == "暂时看不出方向" -> "月初和最近各有至少 2 天记录后，才能比较变化。"
            trend == "最近略有向好" -> "后半段记录的心情平均分比前半段高。"
            trend == "最近值得多照顾自己" -> "后半段记录的心情平均分比前半段低。"
            else -> "前后两段记录的心情平均分接近。"
        }
        MonthlyInsight(emoji, label, trend, detail)
    }
    // Null unless aiState is DoneState, so the share and copy buttons fall back to the computed
    // text alone.
    val summary = (aiState as? DoneState)?.summary

    // 渐变背景
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(22.dp))
            .background(
                Brush.linearGradient(
                    listOf(
                        Color(0xFFFFE9D9), // #FFE9D9
                        Color(0xFFE7E9F8), // #E7E9F8
                    ),
                ),
            )
            .clickable {
                // Built at click time from the insight computed in this composition;
                // monthRecords.size is the number of entries, which equals days only if each day
                // has one entry.
                input = "${insight.moodLabel}，${insight.trendLabel}（${monthRecords.size} 天记录）"
                // Receives a copy of the month's list together with the report holder and the
                // open-state holder, and is constructed and invoked on each click.
                MonthlySummaryComputation(ArrayList(monthRecords), aiEnabled, onRequestAi, insight, reportText, openState)()
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // The label column takes the remaining width through weight, so the large emoji on the
        // right keeps its natural size.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 18.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // 纯文本信息，无外层边框形状
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    "本月心情小结",
                    style = MaterialTheme.typography.titleMedium,
                    color = Color(0xFF443A4B),
                )
                // Gap is given plain numbers here and below for vertical spacing between the three
                // lines.
                Gap(5)
                Text(
                    "${insight.emoji} ${insight.moodLabel} · ${insight.trendLabel}",
                    style = MaterialTheme.typography.bodySmall,
                    color = Color(0xFF675D6B),
                )
                Gap(9)
                Text(
                    "查看小结  →",
                    style = MaterialTheme.typography.labelLarge,
                    color = Color(0xFF8B553F),
                )
            }
            // 右侧 emoji
            Text(insight.emoji, style = MaterialTheme.typography.headlineLarge)
        }
    }

    // The dialog exists only while the shared open state is true; dismissing or either copy path
    // sets it back to false.
    if (open) {
        AlertDialog(
            onDismissRequest = { open = false },
            confirmButton = {
                // 分享: the report (and the AI summary, once there is one) as an image (ReportAction kind 3).
                (ReportCardButtonLambda(summary, context, reportText, openState) as @Composable () -> Unit)()
                TextButton(onClick = {
                    val message = listOf(input, summary.orEmpty())
                        .filter { it.isNotBlank() }
                        .joinToString(separator = "\n")
                    context.getSystemService(ClipboardManager::class.java)
                        ?.setPrimaryClip(ClipData.newPlainText("summary", message))
                    open = false
                }) { Text("复制小结") }
            },
            dismissButton = { TextButton(onClick = { open = false }) { Text("关闭") } },
            title = { Text("本月心情统计", maxLines = 1, overflow = TextOverflow.Ellipsis) },
            text = {
                Column(
                    modifier = Modifier
                        .heightIn(max = 360.dp)
                        .verticalScroll(rememberScrollState()),
                ) {
                    // With no entries this month only the fallback sentence is shown, so the
                    // average, the entry preview and the AI status are all skipped.
                    if (monthRecords.isEmpty()) {
                        Text("记录状态过少，无法生成智能洞察。")
                    } else {
                        // 摘要区域
                        Text("${insight.emoji} ${insight.moodLabel} · ${insight.trendLabel}", style = MaterialTheme.typography.bodyMedium, fontWeight = FontWeight.SemiBold, color = MaterialTheme.colorScheme.primary)
                        Gap(2)
                        // Recomputes the same mean as the insight; "%.1f" formats with the default
                        // locale, so the decimal separator can vary by device.
                        Text("平均心情: ${"%.1f".format(monthRecords.map { it.moodScore }.average())} / 5.0 · ${monthRecords.size} 天记录", style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                        Gap(8)
                        Text(insight.trendDetail, style = MaterialTheme.typography.bodySmall)
                        Gap(12)
                        // 逐条记录预览
                        Text("本月记录", style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.SemiBold)
                        Gap(4)
                        // takeLast keeps the final five entries in list order, which are the
                        // latest dates only if records arrive sorted by date.
                        monthRecords.takeLast(5).forEach { record ->
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(vertical = 4.dp),
                                    verticalAlignment = Alignment.Top,
                                ) {
                                    Text("${record.date.dayOfMonth}日", style = MaterialTheme.typography.labelSmall, modifier = Modifier.width(30.dp))
                                    Column(modifier = Modifier.weight(1f)) {
                                        // The score is mapped back to a Mood to draw its emoji;
                                        // notes are cut to 30 characters and then also ellipsized
                                        // to one line.
                                        Text(Mood.fromCode(record.moodScore).emoji, style = MaterialTheme.typography.labelSmall)
                                        if (record.note.isNotBlank()) Text(record.note.take(30), style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 1, overflow = TextOverflow.Ellipsis)
                                    }
                                }
                            }
                        // When AI is off that notice wins even if aiState holds a finished
                        // summary; a summary is drawn only when AI is on and the state is
                        // DoneState.
                        if (!aiEnabled) {
                            Gap(12)
                            Text("AI 分析未开启", style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                        } else if (aiState is DoneState) {
                            Gap(12)
                            Text(aiState.summary, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.primary)
                        }
                    }
                }
            },
        )
    }
}

/** 统计卡组件（标签 + 大字号数值 + 小字单位）。 */
@Composable
@JvmName("drawStatTile")
fun StatTile(label: String, value: String, unit: String, modifier: Modifier = Modifier) {
    // The value line pairs the large number with its smaller unit on one baseline row, spaced 4dp
    // apart.
    SoftCard(modifier) {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium)
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(value, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.SemiBold)
                Text(unit, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}

/** 月历 - 7 列色点网格 + 顶部星期行（一二三四五六日首列对齐）。 */
@Composable
@JvmName("drawMonthCalendar")
fun MonthCalendar(records: List<MoodEntry>) {
    // Always the current month, so records from any other month are never looked up or counted.
    val month = YearMonth.now()
    val daysInMonth = month.lengthOfMonth()
    // If two entries share a date, associateBy keeps the last one, so that entry decides the day's
    // colour.
    val recordMap = records.associateBy { it.date }
    val weekdayLabels = listOf("一", "二", "三", "四", "五", "六", "日")
    
    // 获取本月 1 号是星期几 (1=周一, 7=周日)
    val firstDayOfMonth = month.atDay(1).dayOfWeek.value
    // DayOfWeek values run 1 for Monday to 7 for Sunday, so the offset is the number of blank
    // cells before day 1: a month starting on Wednesday gets 2, one starting on Sunday gets 6.
    val offset = firstDayOfMonth - 1 // 补齐空位
    
    // For a 31-day month starting on Sunday this holds 6 nulls plus 31 days, 37 items, which
    // chunked(7) cuts into five full rows and a last row of 2.
    val gridItems = List<Int?>(offset) { null } + (1..daysInMonth).map { it }

    Column(modifier = Modifier.fillMaxWidth()) {
        // 星期标签行
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Each label box takes one weight unit with the same 4dp spacing as the day rows,
            // which keeps the labels over their columns.
            weekdayLabels.forEach { label ->
                // 与色点格等宽，保证列对齐
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(38.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        label,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
        }
        // 日历色点网格
        gridItems.chunked(7).forEach { week ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top,
            ) {
                week.forEach { day ->
                    if (day == null) {
                        // Leading blanks take the same weight and spacing as a day cell, so day 1
                        // lands under its weekday label.
                        Spacer(Modifier.weight(1f).height(40.dp))
                    } else {
                        val date = month.atDay(day)
                        val record = recordMap[date]
                        // Only days with an entry get a swatch colour at 0.85 alpha; the swatch
                        // value is converted to ULong and passed to the Color constructor that
                        // takes a packed value.
                        val color = record?.let { Color(GlimmerColors.getSwatchColor(it.moodScore, false).toULong()).copy(alpha = 0.85f) }
                        Surface(
                            modifier = Modifier
                                .weight(1f)
                                .height(40.dp),
                            shape = RoundedCornerShape(8.dp),
                            color = color ?: MaterialTheme.colorScheme.surfaceContainerHighest,
                        ) {
                            Box(contentAlignment = Alignment.Center) {
                                Text(
                                    "$day",
                                    color = if (record != null) Color.White else MaterialTheme.colorScheme.onSurfaceVariant,
                                    style = MaterialTheme.typography.labelSmall,
                                )
                            }
                        }
                    }
                }
                // 补齐行末空位
                val emptyEnd = 7 - week.size
                // Pads a short last row with weighted spacers, for example 5 in the 37-item case
                // above, so its cells keep the same width as full rows.
                repeat(emptyEnd) {
                    Spacer(Modifier.weight(1f).height(40.dp))
                }
            }
        }
        Spacer(Modifier.height(4.dp))
        // Counts distinct days of this month that have an entry, so several entries on one day
        // count once and entries from other months are ignored.
        Text(
            "本月记录 ${(1..daysInMonth).count { recordMap.containsKey(month.atDay(it)) }} 天",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/** 心情记录条目 - 左列日期 + 中列 emoji + 右列内容。 */
@Composable
@JvmName("drawMoodEntryCard")
fun MoodEntryCard(entry: MoodEntry, modifier: Modifier = Modifier) {
    // The caller's modifier comes first and fillMaxWidth is added after it, so the card always
    // fills the width it is given.
    SoftCard(modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Text(
                "${entry.date.monthValue}月${entry.date.dayOfMonth}日",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall,
                modifier = Modifier.width(60.dp),
            )
            // The emoji comes from Mood.fromCode on the stored score; the note below has no line
            // limit and can make the card tall.
            Text(Mood.fromCode(entry.moodScore).emoji, style = MaterialTheme.typography.labelMedium)
            Column(modifier = Modifier.weight(1f)) {
                Text(entry.note, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}

/** 日记条目卡片，点击打开对应日记。 */
@Composable
@JvmName("drawJournalCard")
fun JournalCard(journal: JournalItem, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The click goes to SoftCard, so the whole card is the tap target; the body is clipped to two
    // lines with an ellipsis.
    SoftCard(modifier.fillMaxWidth(), onClick = onClick) {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(journal.title, style = MaterialTheme.typography.titleMedium)
            Text(
                journal.body,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
