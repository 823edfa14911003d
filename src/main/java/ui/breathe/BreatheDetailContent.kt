/*
 * Composable for the breathe detail panel: a title, a row with one circular chip per phase, each
 * chip filled by DurationLabel, and then a summary line built from the rounds and totalSeconds.
 */
package ui.breathe

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.breathing.BreathPattern
import app.ui.components.Gap

// Shows the pattern's phases as chips and a summary of rounds and total duration.
@Composable
fun BreatheDetailContent(pattern: BreathPattern, totalSeconds: Int) {
    Column(modifier = Modifier.padding(18.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text("节奏", style = MaterialTheme.typography.titleSmall)
        Gap(10)
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.Top) {
            // Chips keep the order of pattern.phases, and an empty list leaves the row blank.
            for (phase in pattern.phases) {
                Surface(shape = CircleShape, color = MaterialTheme.colorScheme.surfaceContainerHigh) {
                    (DurationLabel(phase) as @Composable () -> Unit)()
                }
            }
        }
        Gap(12)
        // Integer division and remainder split the total, so 125 seconds gives 2 minutes and 5
        // seconds.
        val i = totalSeconds / 60
        val i2 = totalSeconds % 60
        // For 3 rounds and 125 seconds the text reads "3 轮 · 约 2 分 5 秒".
        Text(
            pattern.rounds.toString() + " 轮 · 约 " + i + " 分 " + i2 + " 秒",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
