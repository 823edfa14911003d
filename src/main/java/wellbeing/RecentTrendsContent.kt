/*
 * Renders a two-week mood summary card. It always shows how many entries there are. When both
 * periods have enough entries, it compares their average moodScore and picks one of three
 * messages. The button passes clicks to the caller's onClick.
 */
package wellbeing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.MoodEntry

@Composable
private fun RecentTrendsContent(
  records: List<MoodEntry>,
  earlierRecords: List<MoodEntry>,
  onClick: () -> Unit,
) {
  Column(
    modifier = Modifier.padding(18.dp),
  ) {
    Text("最近两周", style = MaterialTheme.typography.titleMedium)
    Text("记录了 ${records.size} 天。")
    // Both lists need at least three entries, so averages built from only one or two days are
    // never compared.
    if (records.size >= 3 && earlierRecords.size >= 3) {
      // Compare the average mood of the recent records with the earlier ones.
      val recent = records.map { it.moodScore }.average()
      val earlier = earlierRecords.map { it.moodScore }.average()
      // Rounding to nine decimals strips floating-point noise, so a gap such as 0.4999999999 still
      // meets the 0.5 threshold. For example, recent 3.5 and earlier 3.0 give 0.5, which selects
      // the improved message.
      val delta = Math.round((recent - earlier) * 1e9) / 1e9
      Text(
        when {
          delta >= 0.5 -> "和前两周相比，你记录的心情总体稍有改善。"
          delta <= -0.5 -> "和前两周相比，你记录的心情总体更低落。"
          else -> "和前两周相比，记录的心情变化不大。"
        },
      )
      Text(
        "这只是已记录日子的比较；遗漏的日子和生活处境也很重要。",
        style = MaterialTheme.typography.bodySmall,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
      )
    } else {
      Text("记录还不够多。先不用急着给自己下结论。")
    }
    TextButton(onClick = onClick) { Text("查看详细趋势") }
  }
}
