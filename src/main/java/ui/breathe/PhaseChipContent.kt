package ui.breathe

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.breathing.BreathPhase

// Inside one phase chip: the phase label and its whole seconds, e.g. "吸气 4 秒".
@Composable
internal fun PhaseChipContent(phase: BreathPhase) {
    Text(
        "${phase.label} ${phase.durationMillis / 1000} 秒",
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
        style = MaterialTheme.typography.labelMedium,
    )
}
