/*
 * Draws sleep-hour chips in two rows: 4 to 7 hours, then 8, 9 and a not-recorded chip. Each tap
 * hands onSelect a copy of the state with those hours and sleepConfirmed set to true; nothing is
 * changed in place.
 */
package ui.mood

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import app.ui.components.Gap

class SleepHoursContent(
    val state: CheckInUiState,
    val onSelect: (CheckInUiState) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.Top) {
            // Example: hours 5.8 gives |5.8 - 6| = 0.2 < 0.3, so 6h is selected; hours 5.7 gives
            // exactly 0.3, so no chip in this row is selected.
            listOf(4f, 5f, 6f, 7f).forEach { h ->
                SmallChip(
                    "${h.toInt()}h",
                    // Shorter nights match within a small tolerance
                    state.sleepConfirmed && state.sleepHours != null && Math.abs(
                        state.sleepHours - h
                    ) < 0.3f,
                ) { onSelect(state.copy(sleepHours = h, sleepConfirmed = true)) }
            }
        }
        Gap(8)
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.Top) {
            // Exact equality here, so hours 8.2 selects no chip.
            listOf(8f, 9f).forEach { h ->
                SmallChip(
                    "${h.toInt()}h",
                    state.sleepConfirmed && state.sleepHours == h,
                ) { onSelect(state.copy(sleepHours = h, sleepConfirmed = true)) }
            }
            // Null hours counts as selected only once sleepConfirmed is true, which keeps an
            // untouched state apart from a skipped one.
            SmallChip("没记", state.sleepConfirmed && state.sleepHours == null) {
                onSelect(state.copy(sleepHours = null, sleepConfirmed = true))
            }
        }
    }
}
