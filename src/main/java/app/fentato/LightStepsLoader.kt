/*
 * Starts a TtsQueueTask on a new thread over the current steps. The task gets the application
 * context, a main-looper Handler, and wrappers around the index and progress states.
 */
package app.fentato

import ui.breathe.FlagToggleAction
import ui.cbt.StepIndexCallback
import app.tts.LightStepsGate
import app.tts.TtsQueueTask

import android.content.Context
import android.os.Handler

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class LightStepsLoader(
    private val context: Context,
    private val steps: MutableState<List<Any?>>,
    private val currentIndex: MutableIntState,
    private val progress: MutableState<Any?>
) {

    fun load() {
        // With an empty list nothing is stopped or started, so any task already running keeps
        // going.
        if (!steps.value.isEmpty()) {
            val gate = LightStepsGate.stopRequested
            val list = steps.value
            // Stop any running playback and reset the flags before starting a new run
            LightStepsGate.stop()
            // These are cleared after stop() returns, so the new task starts with both flags false
            // whatever stop() set.
            gate.set(false)
            LightStepsGate.pauseRequested.set(false)
            val applicationContext = context.applicationContext
            Thread(
                TtsQueueTask(
                    applicationContext,
                    list,
                    Handler(context.mainLooper),
                    StepIndexCallback(currentIndex, 2),
                    FlagToggleAction(progress, 9),
                    0
                )
            ).start()
        }
    }
}
