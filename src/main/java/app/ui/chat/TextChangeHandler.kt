package app.ui.chat

import androidx.compose.runtime.MutableState

/** Text field change handler: stores the typed text in [state] (kinds 9 and 10). */
class TextChangeHandler(private val state: MutableState<String>, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        state.value = text
    }
}
