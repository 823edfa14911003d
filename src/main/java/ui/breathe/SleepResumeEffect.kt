package ui.breathe

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.DisposableEffectResult
import app.tts.SleepUiState
import com.melvovel.life.ui.audio.SleepAudioService

/// Disposable effect result that resumes sleep audio on dispose when a track is loaded and playing.
internal class SleepResumeEffect(
    private val context: Context,
    private val resumeOnDispose: Boolean
) : DisposableEffectResult {
    /**
     * Resumes only if this effect was built with resumeOnDispose and the service reports a loaded,
     * playing track.
     */
    override fun dispose() {
        if (resumeOnDispose) {
            val sleepState: SleepUiState = SleepAudioService.sleepState.value
            if (sleepState.hasTrack && sleepState.playing) {
                context.startService(Intent(context, SleepAudioService::class.java).apply {
                    action = "sleep_resume"
                })
            }
        }
    }
}
