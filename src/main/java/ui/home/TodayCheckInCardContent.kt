/*
 * Renders the body of today's check-in card from one optional MoodEntry. With no entry it shows an
 * invitation to record. With an entry it shows the mood's title and subtitle, plus one line
 * listing whichever of sleep, exercise and steps were recorded. A trailing label reads "开始"
 * (start) without an entry and "修改" (edit) with one. The class draws no container and handles no
 * clicks.
 */
package ui.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.breathing.Mood
import app.chat.MoodEntry
import app.ui.components.Gap

/**
 * The entry is fixed at construction and read on every invoke, so showing different data needs a
 * new instance.
 */
internal class TodayCheckInCardContent(
    private val entry: MoodEntry?,
) {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.padding(20.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text column all the width left after the trailing label, which
            // keeps the label pinned to the row's end.
            Column(modifier = Modifier.weight(1f)) {
                if (entry == null) {
                    Text("今天还没记录", style = MaterialTheme.typography.titleLarge)
                    Gap(6)
                    Text(
                        "花 30 秒说说今天怎么样。写什么都不算错。",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                } else {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Mood.fromCode maps the stored moodScore to a Mood. It is called once for
                        // the title here and once again for the subtitle below.
                        Text(
                            Mood.fromCode(entry.moodScore).title,
                            style = MaterialTheme.typography.titleLarge,
                        )
                        Spacer(Modifier.size(10.dp))
                        Text(
                            Mood.fromCode(entry.moodScore).subtitle,
                            style = MaterialTheme.typography.titleMedium,
                        )
                    }
                    Gap(6)
                    // Only the optional details that were actually recorded are listed
                    val supporting = buildList {
                        // format uses the default locale, so 7.5 hours may show as "7.5" or "7,5".
                        // One decimal place is always shown.
                        entry.sleepHours?.let { add("睡了 %.1f 小时".format(it)) }
                        // exerciseMinutes is a plain number rather than optional, so zero or a
                        // negative value counts as not recorded and is left out.
                        if (entry.exerciseMinutes > 0) add("动了 ${entry.exerciseMinutes} 分钟")
                        // toInt() drops any fraction from steps before it is displayed.
                        entry.steps?.let { add("走了 ${it.toInt()} 步") }
                    }.joinToString(" · ")
                    // If none of the three details exist, the joined string is empty and ifBlank
                    // swaps in the fallback sentence instead.
                    Text(
                        supporting.ifBlank { "今天没有补充其他记录" },
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
            // The label only reflects whether an entry exists; it does not itself respond to taps.
            Text(
                if (entry == null) "开始" else "修改",
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }
}
