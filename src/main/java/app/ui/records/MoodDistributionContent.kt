/*
 * Draws a mood-distribution card: a title and subtitle, then either a no-data line or a bar of
 * per-score counts with a legend row beneath it. The days list is only checked for emptiness, and
 * all counting is done over records by moodScore.
 */
package app.ui.records

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
import app.ui.components.MoodDistributionBar
import app.ui.components.MoodDot

class MoodDistributionContent(
    private val days: List<*>,
    private val records: List<MoodEntry>,
) {
    @Composable
    operator fun invoke() {
      Column(
          modifier = Modifier.padding(18.dp),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
      ) {
        Text("心情分布", style = MaterialTheme.typography.titleMedium)
        Gap(4)
        Text(
            "看看这些日子都落在了哪一档",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
        Gap(14)
        // Emptiness is judged by days, not records, so non-empty days with no records still draw
        // the bar with all five counts at zero.
        if (days.isEmpty()) {
          Text(
              "还没有数据",
              color = MaterialTheme.colorScheme.onSurfaceVariant,
              style = MaterialTheme.typography.bodySmall,
          )
        } else {
          // Number of records for each mood score from 1 to 5
          val counts = IntArray(5) { count -> records.count { it.moodScore == count + 1 } }
          // Index i holds score i + 1, so record scores [3, 3, 5] give counts [0, 0, 2, 0, 1]; a
          // score outside 1 to 5 lands in no slot and is left out.
          MoodDistributionBar(counts)
          Gap(10)
          Row(
              modifier = Modifier.fillMaxWidth(),
              horizontalArrangement = Arrangement.SpaceBetween,
              verticalAlignment = Alignment.Top,
          ) {
            Mood.all.forEach {
              // Counted again for each mood by it.score rather than read from counts, so a mood
              // scored outside 1 to 5 still shows its own total here.
              val count = records.count { record -> record.moodScore == it.score }
              Row(verticalAlignment = Alignment.CenterVertically) {
                MoodDot(it.score, size = 7)
                Spacer(Modifier.size(4.dp))
                // Label and count are joined with no separator.
                Text(
                    "${it.label}$count",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
              }
            }
          }
        }
      }
    }
}
