package ui.breathe

import android.os.SystemClock
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Coroutine driving the breathe timer: if [running] is set, it publishes the elapsed
// milliseconds (continuing from [elapsedOffsetMs]) to [elapsedMs] every 16 ms until
// [durationMs] is reached, then clears [running] and sets [finished].
class ElapsedTimerCoroutine(
    private val durationMs: Long,
    private val running: MutableState<Boolean>,
    private val elapsedOffsetMs: MutableState<Long>,
    private val elapsedMs: MutableIntState,
    private val finished: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A paused timer returns at once and publishes nothing.
        if (!running.value) {
            return
        }
        // Backdating the start by the stored offset lets a resumed timer continue: an offset of
        // 4000 makes the first tick read about 4000.
        val startedAt = SystemClock.elapsedRealtime() - elapsedOffsetMs.value
        while (true) {
            val elapsed = SystemClock.elapsedRealtime() - startedAt
            if (elapsed >= durationMs) {
                // Clamps the final value to durationMs so it never overshoots; toInt() truncates
                // values above Int.MAX_VALUE.
                elapsedMs.intValue = durationMs.toInt()
                running.value = false
                finished.value = true
                return
            }
            elapsedMs.intValue = elapsed.toInt()
            delay(16L)
        }
    }
}
