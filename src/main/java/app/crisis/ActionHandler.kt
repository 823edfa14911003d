/*
 * Works as a no-argument click callback whose branch is picked by kind: kind 0 steps a question
 * index forward and, at the last step, submits the collected answers, while any other kind packs a
 * string map into a SafetyPlan and submits it. Both submit paths set submitting and clear done
 * before calling onResult, and hand onResult a follow-up callback built from those same flags.
 */
package app.crisis

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.chat.dao.SafetyPlan
import app.journal.ScreenLambda
import ui.cbt.ToggleHandler

class ActionHandler(
    private val onResult: (Any?, Any) -> Unit,
    private val source: Any,
    private val submitting: MutableState<Boolean>,
    private val done: MutableState<Boolean>,
    private val answers: Any,
    private val appContext: Any,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val idx = source as MutableIntState
                // Below 8 a tap only advances the index; at 8 it submits instead, so index 7
                // becomes 8 and the following tap submits.
                if (idx.intValue < 8) {
                    idx.intValue += 1
                } else if (!submitting.value) {
                    submitting.value = true
                    done.value = false
                    // Null entries are dropped, so the list passed on can be shorter than the
                    // answer list.
                    val scores = (answers as MutableState<List<Any?>>).value.filterNotNull()
                    onResult(scores, ToggleHandler(submitting, appContext as MutableState<Boolean>, done, 1))
                }
            }
            else -> {
                if (!submitting.value) {
                    submitting.value = true
                    done.value = false
                    @Suppress("UNCHECKED_CAST")
                    val fields = source as SnapshotStateMap<String, String>
                    val plan = SafetyPlan(
                        warningSigns = fields["warningSigns"].orEmpty(),
                        selfCoping = fields["selfCoping"].orEmpty(),
                        contacts = fields["contacts"].orEmpty(),
                        environment = fields["environment"].orEmpty(),
                        professional = fields["professional"].orEmpty(),
                        lighter = fields["lighter"].orEmpty(),
                        updatedAt = System.currentTimeMillis(),
                    )
                    @Suppress("UNCHECKED_CAST")
                    onResult(plan, ScreenLambda(answers as Context, appContext as () -> Unit, submitting, done, 3))
                }
            }
        }
    }
}
