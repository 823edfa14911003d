package ui.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** The greeting's text button label: "change sound" when the action is shown, else nothing. */
internal class GreetingActionContent(
    private val showAction: Boolean,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        if (showAction) with(ChangeVoiceButtonLabel) { scope.invoke() }
    }
}
