/*
 * Turns a button press into one of two actions picked by constructor. Kind 0 writes a plain-text
 * summary of a finished exercise and passes it to an export function. Kind 1 starts a
 * backup-restore coroutine with the chosen file and passphrase. Both constructors store their
 * arguments in the same nine fields under different meanings, and invoke casts them back according
 * to kind.
 */
package ui.cbt

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.breathing.Exercise
import app.breathing.Mood
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import profile.RestoreBackupCoroutine
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** kind 0：生成总结文本并交给导出回调；其他：用所选 Uri 和口令启动协程。 */
class SummaryExporter : () -> Unit {
    /**
     * Slot meanings differ per constructor: primary is the pending-export flag for kind 0 but the
     * selected Uri for kind 1, and action is the export function or the coroutine scope.
     */
    val kind: Int
    val action: Any
    val primary: MutableState<*>
    val secondary: MutableState<*>
    val status: MutableState<*>
    val payload: Any
    val source: Any
    val holder: Any
    val extra: MutableState<*>

    /**
     * uri and password are read when invoke runs, not here, so the latest selection and typed text
     * are used.
     */
    constructor(
        scope: CoroutineScope,
        context: Context,
        uri: MutableState<Uri?>,
        password: MutableState<String>,
        promptVisible: MutableState<Boolean>,
        busy: MutableState<Boolean>,
        outcome: MutableState<*>,
        onDone: () -> Unit
    ) {
        kind = 1
        action = scope
        primary = uri
        secondary = password
        status = promptVisible
        payload = busy
        source = onDone
        holder = context
        extra = outcome
    }

    /**
     * answers maps a step index to that step's entered lines, and negative mood codes are left out
     * of the text.
     */
    constructor(
        onExport: (String, Any) -> Unit,
        exercise: Exercise,
        answers: SnapshotStateMap<Int, List<String>>,
        pendingExport: MutableState<Boolean>,
        pendingShare: MutableState<Boolean>,
        moodBefore: MutableIntState,
        moodAfter: MutableIntState,
        exportStatus: MutableState<*>
    ) {
        kind = 0
        action = onExport
        payload = exercise
        source = answers
        primary = pendingExport
        secondary = pendingShare
        holder = moodBefore
        extra = moodAfter
        status = exportStatus
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                val pendingExport = primary as MutableState<Boolean>
                // A press while an export is pending does nothing; the flag is set before the text
                // is built and this method never clears it, though ExportCallback is handed it.
                if (!pendingExport.value) {
                    pendingExport.value = true
                    val pendingShare = secondary as MutableState<Boolean>
                    pendingShare.value = false
                    val mb = (holder as MutableIntState).intValue
                    val ma = (extra as MutableIntState).intValue
                    val exercise = payload as Exercise
                    val answers = source as SnapshotStateMap<Int, List<String>>
                    val content = buildString {
                        appendLine(exercise.name)
                        // The time is taken from the device clock at the press.
                        val dateStr = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date())
                        appendLine("完成时间：$dateStr")
                        // Mood lines appear only for codes >= 0, and the comparison needs both, so
                        // mb=2 with ma=-1 prints this line but neither the comparison nor the
                        // after line.
                        if (mb >= 0) appendLine("${exercise.moodBefore}：${Mood.fromCode(mb).label}")
                        if (mb >= 0 && ma >= 0) appendLine("前后感受：${Mood.fromCode(mb).label} → ${Mood.fromCode(ma).label}")
                        appendLine()
                        exercise.steps.forEachIndexed { i, step ->
                            val note = answers[i].orEmpty().filter { it.isNotBlank() }
                            if (note.isNotEmpty()) {
                                appendLine("【${step.title}】")
                                note.forEach { appendLine("· $it") }
                                appendLine()
                            }
                        }
                        if (ma >= 0) appendLine("${exercise.moodAfter}：${Mood.fromCode(ma).label}")
                    }
                    (action as (String, Any) -> Unit).invoke(
                        content,
                        ExportCallback(pendingExport, status, pendingShare, 0)
                    )
                }
            }

            else -> {
                val uri = (primary as MutableState<Uri?>).value
                // Without a selected file the press does nothing and the password stays in its
                // field.
                if (uri != null) {
                    val password = secondary as MutableState<String>
                    // The passphrase is copied to a char array and the text state emptied at once,
                    // so the coroutine gets only the copy.
                    val chars = password.value.toCharArray()
                    password.value = ""
                    (status as MutableState<Boolean>).value = false
                    val busy = payload as MutableState<Boolean>
                    // busy goes true before launch and is passed to the coroutine along with
                    // outcome and onDone.
                    busy.value = true
                    (action as CoroutineScope).launch(
                        block = RestoreBackupCoroutine(
                            source as () -> Unit,
                            holder as Context,
                            uri,
                            chars,
                            busy,
                            extra,
                            null
                        )
                    )
                }
            }
        }
    }
}
