/*
 * Row of exercise-duration chips. The chip equal to state.exerciseMinutes is drawn selected, and
 * tapping any chip reports a copy of the state with that duration.
 */
package ui.mood

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

@Composable
fun MinutesRowContent(
    state: CheckInUiState,
    onMinutesChange: (CheckInUiState) -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Only these four durations can be picked here. A stored value outside them, such as 10,
        // leaves no chip selected. 0 is labelled 没有 (none).
        listOf(0, 5, 15, 30).forEach { m ->
            val label = if (m == 0) "没有" else "$m 分钟"
            SmallChipNoFlags(
                text = label,
                selected = state.exerciseMinutes == m,
                onClick = { onMinutesChange(state.copy(exerciseMinutes = m)) },
            )
        }
    }
}
