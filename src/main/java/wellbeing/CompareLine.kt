package wellbeing

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.chat.MoodEntry

/** One window of the comparison: how many days were recorded and their average mood. */
@Composable
internal fun compareLine(label: String, entries: List<MoodEntry>) {
    val text = if (entries.isEmpty()) "$label：还没有记录"
    else "$label：记录了 ${entries.size} 天，平均心情 ${"%.1f".format(entries.map { it.moodScore }.average())}"
    Text(text, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
}
