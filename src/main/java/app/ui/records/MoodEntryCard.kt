/*
 * Renders one MoodEntry as a card: a header row with the mood dot, the formatted date and the
 * mood's label and emoji, then the note if there is one, then a grid of small pills for whichever
 * optional metrics are present. The pill list is built first and then split into rows of three, so
 * the layout depends only on how many metrics pass their checks.
 */
package app.ui.records

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.breathing.Mood
import app.chat.MoodEntry
import app.ui.components.CommonComponents

@Composable
fun MoodEntryCard(entry: MoodEntry) {
    Column(Modifier.padding(18.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            CommonComponents.MoodDot(entry.moodScore, size = 12)
            Spacer(Modifier.width(8.dp))
            // dayOfWeek.value follows java.time's ISO numbering, 1 for Monday through 7 for
            // Sunday, so 7 falls through to the else branch. The weight(1f) lets the date take the
            // leftover width and pushes the mood text to the right edge.
            Text("${entry.date.monthValue} 月 ${entry.date.dayOfMonth} 日 · ${
                when (entry.date.dayOfWeek.value) {
                    1 -> "周一"
                    2 -> "周二"
                    3 -> "周三"
                    4 -> "周四"
                    5 -> "周五"
                    6 -> "周六"
                    else -> "周日"
                }
            }", style = MaterialTheme.typography.titleSmall, modifier = Modifier.weight(1f))
            Text(
                "${Mood.fromCode(entry.moodScore).label} ${Mood.fromCode(entry.moodScore).emoji}",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium
            )
        }
        // A note of only spaces counts as blank, so it adds neither the gap nor an empty text.
        if (entry.note.isNotBlank()) {
            CommonComponents.Gap(10)
            Text(entry.note, style = MaterialTheme.typography.bodyMedium)
        }

        // Chip order here is the order shown. Null sleep or steps, zero exercise minutes, and
        // negative energy, stress or social values each leave their chip out. For example,
        // sleepHours 6.5 with only energy 2 set gives two chips, "睡 6.5h" and "精力 2/4".
        val chips = buildList {
            entry.sleepHours?.let { add("睡 ${String.format("%.1f", it)}h") }
            if (entry.exerciseMinutes > 0) add("运动 ${entry.exerciseMinutes}m")
            entry.steps?.let { add("步数 ${it.toInt()}") }
            if (entry.energy >= 0) add("精力 ${entry.energy}/4")
            if (entry.stress >= 0) add("压力 ${entry.stress}/4")
            if (entry.social >= 0) add("社交 ${entry.social}/4")
        }
        if (chips.isNotEmpty()) {
            CommonComponents.Gap(12)
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                // Five chips, for example, become a row of three and a row of two.
                chips.chunked(3).forEach { row ->
                    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                        row.forEach { CommonComponents.Pill(it) }
                    }
                }
            }
        }
    }
}
