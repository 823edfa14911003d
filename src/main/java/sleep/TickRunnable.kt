package sleep

import android.os.SystemClock
import com.melvovel.life.ui.audio.SleepAudioService

/**
 * The sleep timer's once-a-second tick: publishes the seconds left, fades the sound in after the
 * start and out before the end, and stops the service when the time is up.
 */
class TickRunnable(private val service: SleepAudioService, private val kind: Int) : Runnable {
    override fun run() {
        val now = SystemClock.elapsedRealtime()
        val left = service.endTime - now
        if (left <= 0L) {
            service.stop()
            return
        }
        val volume = minOf(1f, (now - service.startTime) / FADE_IN_MS, left / FADE_OUT_MS)
        service.player?.setVolume(volume, volume)
        SleepAudioService.sleepState.value =
            SleepAudioService.sleepState.value.copy(remainingSeconds = ((left + 999) / 1000).toInt())
        service.handler.postDelayed(this, 1000L)
    }

    private companion object {
        const val FADE_IN_MS = 8_000f
        const val FADE_OUT_MS = 30_000f
    }
}
