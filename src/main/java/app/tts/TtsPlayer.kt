/*
 * Fetches speech audio on an IO coroutine and plays it, keeping at most one live player in
 * currentPlayer. Each speak call takes a fresh id from requestCounter before the fetch. Once audio
 * arrives, a lock on the object checks that the id is still the latest, then stops the old player
 * and starts the new one.
 */
package app.tts

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.breathing.AiClientFactory

/**
 * Plays TTS audio through a single shared MediaPlayer; a newer [speak] request
 * supersedes any older one still loading.
 */
object TtsPlayer {
    /**
     * SupervisorJob keeps one failed request from cancelling the scope for later requests.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @Volatile var currentPlayer: MediaPlayer? = null
    val requestCounter = AtomicLong(0L)

    fun stopPlayer() {
        runCatching { currentPlayer?.stop(); currentPlayer?.release() }
        currentPlayer = null
    }

    fun speak(context: Context, text: String) {
        if (text.isBlank()) return
        val appCtx = context.applicationContext
        // Suppose speak runs twice, taking ids 1 and 2, and id 1's audio arrives last. It then
        // sees the counter at 2 and is dropped.
        val requestId = requestCounter.incrementAndGet()
        scope.launch {
            val client = AiClientFactory.get(appCtx)
            // If no audio comes back, nothing plays and the current player is left untouched.
            val f = client.ttsAudio(text) ?: return@launch
            synchronized(this@TtsPlayer) {
                if (requestId != requestCounter.get()) return@synchronized
                stopPlayer()
                val player = MediaPlayer()
                runCatching {
                    player.setAudioAttributes(
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                            .build(),
                    )
                    player.setDataSource(f.absolutePath); player.prepare(); player.start()
                    // The player is cleared only if currentPlayer still refers to it, so a
                    // finishing player never nulls out a newer one.
                    player.setOnCompletionListener { runCatching { it.release() }; if (currentPlayer === player) currentPlayer = null }
                }.onSuccess { currentPlayer = player }
                    .onFailure { runCatching { player.release() }; currentPlayer = null }
            }
        }
    }
}
