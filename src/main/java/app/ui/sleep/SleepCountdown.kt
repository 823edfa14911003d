/*
 * Counts a sleep timer down once per second into remainingSeconds, then clears active; an inactive
 * timer just zeroes the count.
 */
package app.ui.sleep

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

private suspend fun sleepCountdown(
    minutes: Int,
    active: MutableState<Boolean>,
    remainingSeconds: MutableIntState
) {
    if (!active.value) {
        remainingSeconds.intValue = 0
        return
    }
    // Clamps to 1..90 minutes, e.g. 120 gives 5400 seconds.
    val safe = minutes.coerceIn(1, 90)
    remainingSeconds.intValue = safe * 60
    while (remainingSeconds.intValue > 0) {
        kotlinx.coroutines.delay(1000)
        remainingSeconds.intValue = remainingSeconds.intValue - 1
    }
    active.value = false
}
