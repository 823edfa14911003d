package profile

import androidx.compose.runtime.MutableState

/** Confirm click of the check-in hour picker: hands the picked hour to [onClick] and closes the dialog held in [dialogState]. */
class ClickHandler(private val onClick: (Int) -> Unit, private val state: MutableState<Float>, private val dialogState: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        onClick(state.value.toInt())
        dialogState.value = false
    }
}
