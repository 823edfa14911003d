/*
 * Renders the save button's text inside a row, choosing one of four labels from the check-in
 * state.
 */
package ui.mood

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class SaveButtonLabel(
    val state: CheckInUiState,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(
        p1: RowScope,
    ) {
        Text(
            text = when {
                // Order matters: saving wins over an unconfirmed mood, which wins over the edit
                // flag.
                state.saving -> "保存中…"
                !state.moodConfirmed -> "先选一个心情"
                state.isEdit -> "保存修改"
                else -> "保存并返回"
            }
        )
    }
}
