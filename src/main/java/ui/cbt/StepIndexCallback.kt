package ui.cbt

import androidx.compose.runtime.MutableIntState

/** Keeps the index of the line being spoken in [state], so the screen marks that step. */
class StepIndexCallback(private val state: MutableIntState, private val kind: Int) : (Int) -> Unit {
    override fun invoke(index: Int) {
        state.intValue = index
    }
}
