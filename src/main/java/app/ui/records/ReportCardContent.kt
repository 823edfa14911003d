/*
 * Draws a report card in Compose from a list of mood entries. It shows a header surface, then
 * three equal-width stat tiles (entry count, average mood, average sleep) and a line counting
 * exercise entries. When AI is enabled, it adds a section chosen by the type of aiState. Inputs
 * are fixed constructor values, and the averages are recomputed on every recomposition. Content is
 * drawn by calling the instance from inside a composable.
 */
package app.ui.records

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.chat.MoodEntry
import app.journal.AiInsufficientData
import app.journal.AiLoading
import app.journal.AiOffline
import app.journal.AiState
import app.journal.DoneState
import app.ui.components.CommonComponents

class ReportCardContent(
    val records: ArrayList<MoodEntry>,
    val aiEnabled: Boolean,
    val aiState: AiState,
    val onAction: CardChangeEffect,
) {
    @Composable
    operator fun invoke(){
        // The same value serves as the gap between tiles and as the gap after the spinner, so
        // changing it moves both.
        val spacing = 8f
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Surface(
                shape = RoundedCornerShape(20.dp),
                color = MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.55f),
            ) { ReportCardHeader(onAction) }

            CommonComponents.Gap(14)

            // An empty list becomes null, so the tile shows a dash instead of NaN. For example,
            // scores 4, 5 and 3 average 4.0 and show as "4.0/5".
            val avgMood = records.map { it.moodScore }.takeIf { it.isNotEmpty() }?.let { it.average() }
            // String.format uses the default locale, so the decimal separator can differ between
            // devices.
            val moodAvgText = avgMood?.let { String.format("%.1f/5", it) } ?: "—"
            // mapNotNull drops entries without sleepHours, so only filled days count. For example,
            // 7.0, null and 8.5 give 7.75, which shows as "7.8h".
            val avgSleep = records.mapNotNull { it.sleepHours }.takeIf { it.isNotEmpty() }?.let { it.average() }
            val sleepText = avgSleep?.let { String.format("%.1fh", it) } ?: "—"

            // The day count is records.size, so two entries for the same date count as two days.
            val stats = listOf(
                "记录" to "${records.size} 天",
                "心情" to moodAvgText,
                "睡眠" to sleepText,
            )

            Row(
                horizontalArrangement = Arrangement.spacedBy(spacing.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Each tile gets weight 1f, so the three share the row width equally. Value and
                // label are passed to ActionCallback in that order.
                stats.forEach { (label, value) ->
                    Surface(
                        modifier = Modifier.weight(1f),
                        shape = RoundedCornerShape(14.dp),
                        color = MaterialTheme.colorScheme.surfaceContainerHigh,
                    ) { ActionCallback(value,label) }
                }
            }

            CommonComponents.Gap(10)
            // Only entries with exerciseMinutes strictly above zero are counted.
            val exerciseDays = records.count { it.exerciseMinutes > 0 }
            Text(
                "本月有运动的记录 $exerciseDays 天 · 仅根据已填写的日子整理",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )

            // Column is inline, so this return leaves invoke itself and skips the whole AI section
            // and its gap.
            if (!aiEnabled) return

            CommonComponents.Gap(14)
            // Binding aiState to a local lets the DoneState branch read summary through a smart
            // cast.
            when (val state = aiState) {
                is AiLoading -> Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    CircularProgressIndicator(modifier = Modifier.size(22.dp),strokeWidth=2.dp)
                    Spacer(Modifier.width(spacing.dp))
                    Text("AI 正在整理本月记录…可先看上面的统计",
                        style = MaterialTheme.typography.labelMedium,
                        color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
                is DoneState -> {
                    Text("AI 小结", style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.primary)
                    CommonComponents.Gap(6)
                    // Long summaries are cut at seven lines with an ellipsis.
                    Text(state.summary, style = MaterialTheme.typography.bodyMedium,
                        overflow = TextOverflow.Ellipsis,maxLines=7)
                }
                is AiOffline -> Text("AI 暂时没连上，上面的本月统计仍可查看。",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant)
                is AiInsufficientData -> Text("本月记录满 3 天后，打开这里会自动生成 AI 小结。现在先看看上面的统计。",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant)
                else -> Unit
            }

        }
    }
}
