package ui.breathe

import androidx.compose.runtime.MutableState

// Mode 0 stores the first chosen value and forwards it; any other mode stores true
// or forwards false.
class ChoiceHandler(
    private val callback: (Any?) -> Any?,
    private val state: MutableState<Any?>,
    private val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val chosen = value as String
                // Only the first choice is stored and forwarded; later values are ignored while
                // state is non-null.
                if (state.value == null) {
                    state.value = chosen
                    callback(chosen)
                }
            }
            else -> {
                // true only sets state; callback runs only for false.
                if (value as Boolean) {
                    state.value = true
                } else {
                    callback(false)
                }
            }
        }
    }
}
