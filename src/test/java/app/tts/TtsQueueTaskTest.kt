/*
 * Runs TtsQueueTask on its own thread while the test steps the main looper, and checks that
 * LightStepsGate's stop flag keeps the queue silent until the flag is cleared. The AiBackendStub
 * server is started once per class. Its port is written into the base-URL system property before
 * any test runs.
 */
package app.tts

import aibackend.AiBackendStub
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TtsQueueTaskTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun speak(lines: List<String>): Pair<List<Int>, Boolean> {
        // Every MediaPlayer data source reports a 200 ms duration, so each line's playback ends
        // within a few looper steps.
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(200, 0) }
        val spoken = mutableListOf<Int>()
        var finished = false
        // The third argument collects the index of each spoken line and the fourth flags
        // completion; the handler is on the main looper, which is why the loop below steps that
        // looper.
        val task = TtsQueueTask(context, lines, Handler(Looper.getMainLooper()), { spoken += it }, { finished = true }, 0)
        val worker = Thread(task).apply { start() }
        // The main looper only runs when the test steps it, so it advances 100 ms at a time while
        // the worker lives; the final idle delivers anything posted just before the thread ended.
        while (worker.isAlive) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return spoken to finished
    }

    @Test
    fun aStoppedGateSilencesTheQueueUntilItIsReset() {
        LightStepsGate.stop()
        // With the gate stopped, no index is spoken and the finished callback is never called.
        assertEquals(emptyList<Int>() to false, speak(listOf("吸气")))

        // The guided steps reset the stop flag before each new run.
        LightStepsGate.stopRequested.set(false)
        val (spoken, finished) = speak(listOf("吸气", "呼气"))
        assertEquals(listOf(0, 1), spoken)
        assertTrue(finished)
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            val server = AiBackendStub.start(0)
            System.setProperty("glimmer.ai.baseUrl", "http://127.0.0.1:${server.address.port}/")
        }
    }
}
