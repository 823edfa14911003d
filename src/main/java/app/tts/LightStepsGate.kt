package app.tts

import android.media.MediaPlayer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The shared gate of the spoken step queue ([TtsQueueTask]): a stop cancels the running queue
 * and ends the line being played. [enabled] is the "read the steps aloud" switch.
 */
object LightStepsGate {
    @JvmField val stopRequested = AtomicBoolean(false)
    @JvmField val pauseRequested = AtomicBoolean(false)
    @JvmField val enabled = AtomicBoolean(false)

    /** The queue checks this before each line; it is the stop flag. */
    @JvmStatic val cancelled: AtomicBoolean get() = stopRequested

    @Volatile var player: MediaPlayer? = null

    @JvmStatic
    fun stop() {
        stopRequested.set(true)
        stopPlayback()
    }

    @JvmStatic
    fun stopPlayback() {
        val p = player
        player = null
        p?.let { runCatching { it.stop() }; runCatching { it.release() } }
    }

    @JvmStatic
    fun release() = stop()

    @JvmStatic
    fun onClick() = stop()
}
