package ui.breathe

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.breathing.BreathPhase

// One soft dot per phase, joined by lines; the dot at activeIndex takes the primary colour. An
// activeIndex of -1 (a finished session) marks none.
@Composable
internal fun PhaseDots(phases: List<BreathPhase>, activeIndex: Int, modifier: Modifier = Modifier) {
    val active = MaterialTheme.colorScheme.primary
    val idle = MaterialTheme.colorScheme.outlineVariant
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        phases.forEachIndexed { i, _ ->
            if (i > 0) Canvas(Modifier.weight(1f).height(14.dp), onDraw = CanvasDecorator(idle, 1))
            Canvas(Modifier.size(14.dp), onDraw = CanvasDecorator(if (i == activeIndex) active else idle, 0))
        }
    }
}
