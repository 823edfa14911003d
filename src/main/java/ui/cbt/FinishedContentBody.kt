/*
 * Renders the closing summary of a session as a padded column: a heading, the saved note or a
 * fallback prompt, an optional before-and-after mood line, and a closing reminder, all in the
 * tertiary-container text colour.
 */
package ui.cbt

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.breathing.Mood
import app.ui.components.Gap

@Composable
fun FinishedContentBody(note: String?, beforeMood: Int, afterMood: Int) {
    Column(
        modifier = Modifier.padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            "这是你带走的内容",
            color = MaterialTheme.colorScheme.onTertiaryContainer,
            style = MaterialTheme.typography.titleLarge
        )
        Gap(10)

        // A null note shows a gentler body-style prompt instead, keeping the same 10 dp gap below.
        if (note != null) {
            Text(
                note,
                color = MaterialTheme.colorScheme.onTertiaryContainer,
                style = MaterialTheme.typography.titleMedium
            )
            Gap(10)
        } else {
            Text(
                "这次没有留下文字也没关系；回顾刚才的步骤，看看有没有一句想记住的话。",
                color = MaterialTheme.colorScheme.onTertiaryContainer,
                style = MaterialTheme.typography.bodyMedium
            )
            Gap(10)
        }

        // Negative codes mean a mood was not recorded; the line appears only when both are
        // present, so codes 3 and -1 show nothing.
        if (beforeMood >= 0 && afterMood >= 0) {
            // Each code becomes a Mood through fromCode, whose label fills one side of the arrow
            // line.
            val before = Mood.fromCode(beforeMood)
            val after = Mood.fromCode(afterMood)
            Text(
                "前后感受：${before.label} → ${after.label}",
                color = MaterialTheme.colorScheme.onTertiaryContainer,
                style = MaterialTheme.typography.bodyMedium
            )
            Gap(8)
        }

        // Always shown, whatever the note or moods.
        Text(
            "感受变好、没变或更难受都可以如实记录；一次练习不能说明它是否有效。",
            color = MaterialTheme.colorScheme.onTertiaryContainer,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
