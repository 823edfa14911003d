/*
 * Click handler that reports a chosen sleep duration to its callback and, while the sleep session
 * is active, forwards the minutes to SleepAudioService as a sleep_duration command.
 */
package app.ui.sleep

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.State
import app.tts.SleepUiState
import com.melvovel.life.ui.audio.SleepAudioService

private class SleepDurationAction(
    private val onDurationChange: (minutes: Int) -> Unit,
    private val minutes: Int,
    private val context: Context,
    private val uiState: State<SleepUiState>
) : () -> Unit {
    override operator fun invoke() {
        val safeMinutes = minutes
        onDurationChange(safeMinutes)
        // Inactive sessions only update the callback; no service start.
        if (uiState.value.isActive) {
            val intent = Intent(context, SleepAudioService::class.java)
            intent.action = "sleep_duration"
            intent.putExtra("minutes", safeMinutes)
            context.startService(intent)
        }
    }
}
