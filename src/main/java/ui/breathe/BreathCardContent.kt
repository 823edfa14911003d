/*
 * Lays out a pattern card's text as a title row, the subtitle and a rounds-and-length line, with
 * no container of its own, so the pieces stack only inside the caller's column. The caller passes
 * in the session length as cycleSeconds, so nothing is computed here.
 */
package ui.breathe

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.breathing.BreathPattern
import app.ui.components.CommonComponents

// Body of a pattern card: name and accent, subtitle, then rounds and the whole length in seconds.
// A highlighted card writes on the primary container colour.
@Composable
internal fun BreathCardContent(highlighted: Boolean, pattern: BreathPattern, cycleSeconds: Int) {
    // Only the name and subtitle follow the highlight; the bottom line keeps onSurfaceVariant
    // either way.
    val textColor = if (highlighted) {
        MaterialTheme.colorScheme.onPrimaryContainer
    } else {
        MaterialTheme.colorScheme.onSurface
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the name all leftover width, which pushes the accent pill to the row's
        // end.
        Text(pattern.name, modifier = Modifier.weight(1f), color = textColor, style = MaterialTheme.typography.titleMedium)
        CommonComponents.Pill(pattern.accent.label)
    }
    Spacer(Modifier.height(4.dp))
    Text(pattern.subtitle, color = textColor, style = MaterialTheme.typography.bodyMedium)
    Spacer(Modifier.height(6.dp))
    // Rounds and cycleSeconds are shown as passed: 4 rounds and 64 give "4 轮 · 约 64 秒".
    Text(
        "${pattern.rounds} 轮 · 约 $cycleSeconds 秒",
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall,
    )
}
