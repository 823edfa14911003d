package ui.cbt

import androidx.compose.runtime.MutableIntState

/** Keeps the index of the line being spoken (kind 2: the guided steps). */
class StepIndexCallback(private val index: MutableIntState, private val kind: Int) : (Int) -> Unit {
    override fun invoke(value: Int) {
        index.intValue = value
    }
}
