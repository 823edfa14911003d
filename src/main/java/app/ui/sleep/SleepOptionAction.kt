/*
 * Click handler for a sleep sound option: reports the choice, then either switches to silent mode,
 * stopping any active audio service, or starts audio for the option.
 */
package app.ui.sleep

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.sound.startSleepAudio
import app.tts.SleepUiState
import com.melvovel.life.ui.audio.SleepAudioService

private class SleepOptionAction(
    private val onSelect: (String) -> Unit,
    private val option: String,
    private val context: Context,
    private val minutes: Int,
    private val uiState: State<SleepUiState>,
    private val active: MutableState<Boolean>
) : () -> Unit {
    override operator fun invoke() {
        onSelect(option)
        val isSilent = option == "silent"
        // Only the exact string "silent" counts; any other option starts audio.
        if (isSilent) {
            // A sleep_stop command goes out only while the UI state reports an active session.
            if (uiState.value.isActive) {
                val intent = Intent(context, SleepAudioService::class.java)
                intent.action = "sleep_stop"
                context.startService(intent)
            }
            active.value = true
        } else {
            active.value = false
            startSleepAudio(minutes, context, option)
        }
    }
}
