package ui.journal

import androidx.compose.runtime.MutableState

/** Confirm click of a dialog: closes it through [confirmState], then runs [onConfirm]. */
class ProfileNavigator(private val onConfirm: () -> Unit, private val confirmState: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        confirmState.value = false
        onConfirm()
    }
}
