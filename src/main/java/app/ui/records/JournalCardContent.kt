/*
 * Composes the card body for a JournalItem: a title row, a preview of up to two lines and a
 * creation timestamp. A sourceId of null or "bliss" marks a journal entry, and any other value
 * marks a practice entry; this choice decides both the preview source and whether a mood dot
 * appears.
 */
package app.ui.records

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.JournalItem
import app.ui.components.Gap
import app.ui.components.MoodDot
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Holds one item, and invoke draws it, so callers write JournalCardContent(item)().
 */
internal class JournalCardContent(private val item: JournalItem) {
    @Composable
    operator fun invoke() {
        // Practice entries preview their first "· " bullet line; journal entries preview the flattened body.
        val preview = if (item.sourceId == null || item.sourceId == "bliss") {
            // Newlines become spaces, and the text is cut to 110 characters; a blank body shows a
            // fixed placeholder.
            item.body.replace("\n", " ").take(110).ifBlank { "（空）" }
        } else {
            // A trimmed line that is just "· " fails the length check and is skipped; when no
            // bullet has content, a fixed message shows.
            item.body.lines().map { it.trim() }
                .firstOrNull { it.startsWith("· ") && it.length > 2 }
                ?.removePrefix("· ")
                ?.take(110)
                ?: "已保存这次练习，点开回看写下的内容"
        }
        Column(Modifier.padding(18.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the title the leftover width, which keeps the mood dot at the
                // row's end.
                Text(item.title.ifBlank { "无题" }, style = MaterialTheme.typography.titleSmall, modifier = Modifier.weight(1f))
                // The dot appears only for journal entries whose moodTag is 1 to 5; a value such
                // as 0 or 6 shows no dot.
                if ((item.sourceId == null || item.sourceId == "bliss") && item.moodTag in 1..5) MoodDot(item.moodTag, size = 8)
            }
            Gap(8)
            Text(preview, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 2)
            Gap(10)
            // createdAt is read as epoch milliseconds, e.g. "2024-03-05 14:07".
            Text(SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(item.createdAt)), style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}
