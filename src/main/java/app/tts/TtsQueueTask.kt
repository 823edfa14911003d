/*
 * Runs a blocking loop over the lines. For each line it fetches audio, plays it through a
 * MediaPlayer published in LightStepsGate.player, and waits for completion, a timeout or
 * cancellation. The cancel flag is checked before each fetch, after it and every 100 ms of
 * waiting, so a cancel ends the sequence without posting more callbacks.
 */
package app.tts

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Handler
import app.breathing.AiClientFactory
import kotlinx.coroutines.runBlocking
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Speaks each line in turn on the calling thread and posts the current index to [onIndex].
 * When all lines were played without [LightStepsGate] being cancelled, a completion
 * runnable for [onFinished] is posted.
 */
class TtsQueueTask(
    private val lines: List<String>,
    private val onIndex: (Int) -> Unit,
    private val onFinished: () -> Any?,
    private val context: Context,
    private val handler: Handler,
) : Runnable {
    /** The guided-steps screen's order: context, lines, handler, callbacks, then its kind tag. */
    @Suppress("UNCHECKED_CAST")
    constructor(context: Context, lines: List<*>, handler: Handler, onIndex: (Int) -> Unit, onFinished: () -> Any?, kind: Int) :
        this(lines as List<String>, onIndex, onFinished, context, handler)

    override fun run() {
        val client = AiClientFactory.get(context)
        for (i in lines.indices) {
            if (LightStepsGate.cancelled.get()) return
            // The index is posted before the fetch, so the callback sees it while that line's
            // audio is still loading.
            handler.post(CallbackRunnable(onIndex, i, 0))
            // A failed fetch becomes null, so only that line is skipped and the loop goes on.
            val f = runCatching {
                runBlocking(EmptyCoroutineContext) { client.ttsAudio(lines[i]) }
            }.getOrNull()
            if (LightStepsGate.cancelled.get()) return
            if (f != null) {
                val latch = CountDownLatch(1)
                var created: MediaPlayer? = null
                // Any setup failure releases the partly built player and opens the latch, so the
                // wait loop ends at once.
                runCatching {
                    val player = MediaPlayer()
                    created = player
                    player.setAudioAttributes(
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build(),
                    )
                    player.setDataSource(f.absolutePath)
                    player.prepare()
                    // The listener is attached before start, so even a very short clip counts the
                    // latch down.
                    player.setOnCompletionListener { latch.countDown() }
                    player.start()
                    LightStepsGate.player = player
                }.onFailure { runCatching { created?.release() }; latch.countDown() }
                // Upper bound on the wait, estimated from the audio file size.
                val maxMs = (f.length() / 1024) * 120 + 3000
                var waited = 0L
                // waited grows only on 100 ms timeouts, so the loop gives up roughly maxMs after
                // playback began.
                while (!latch.await(100, TimeUnit.MILLISECONDS)) {
                    if (LightStepsGate.cancelled.get()) break
                    waited += 100
                    if (waited > maxMs) break
                }
                // Finished, timed-out and cancelled playback all end here, with the player
                // stopped, released and unpublished from the gate.
                runCatching { LightStepsGate.player?.stop(); LightStepsGate.player?.release() }
                LightStepsGate.player = null
                LightStepsGate.stopPlayback()
            } else {
                LightStepsGate.stopPlayback()
            }
        }
        // With an empty list the loop is skipped, so the finish callback is posted at once unless
        // the gate is already cancelled.
        if (!LightStepsGate.cancelled.get()) handler.post(FlagToggleRunnable(onFinished, 1))
    }
}
