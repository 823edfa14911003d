package ui.cbt

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.melvovel.life.data.remote.ReframeResult

/**
 * The result callback ReportAction's kind 0 hands the reframe request: busy ends, and an answer
 * replaces the reformulation step's lines (index 4) and shows its note. ReframeScreenCallbacks'
 * kind 0 is the same callback; that file stays out of the build with its chat list kind.
 */
@Suppress("UNCHECKED_CAST")
class EmergencyContact(
    private val answers: SnapshotStateMap<Int, List<String>>,
    private val busy: MutableState<Any?>,
    private val note: MutableState<Any?>,
    private val kind: Int,
) : (ReframeResult?) -> Unit {
    override fun invoke(result: ReframeResult?) {
        busy.value = false
        if (result != null) {
            answers[4] = listOf(result.reframe)
            note.value = result.note ?: "可以照抄，也可以改成你自己的话"
        }
    }
}
