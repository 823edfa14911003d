package sleep

import android.media.AudioManager
import com.melvovel.life.ui.audio.SleepAudioService

/** Another app taking the audio pauses the sleep sound for a while, or ends it for good. */
class AudioFocusListener(private val service: SleepAudioService) : AudioManager.OnAudioFocusChangeListener {
    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS -> service.stop()
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT,
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> service.pause()
            AudioManager.AUDIOFOCUS_GAIN -> {
                val st = SleepAudioService.sleepState.value
                if (st.active && st.paused) {
                    service.player?.start()
                    service.startTimer()
                }
            }
        }
    }
}
