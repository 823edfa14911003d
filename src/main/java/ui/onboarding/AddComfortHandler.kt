package ui.onboarding

import androidx.compose.runtime.MutableState

/** Confirm click that turns an option on through [navigator] and closes the dialog held in [navState]. */
class AddComfortHandler(private val navigator: (Boolean) -> Unit, private val navState: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        navigator(true)
        navState.value = false
    }
}
