/*
 * Picks the button text from two states, with saving taking priority: the saving label while
 * isSaving is true, otherwise the save-and-view-results label at index 8 and the next-question
 * label before it.
 */
package app.crisis

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class ButtonLabel(
    private val isSaving: MutableState<Boolean>,
    private val currentIndex: MutableIntState,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(
            when {
                isSaving.value -> "保存中…"
                currentIndex.intValue == 8 -> "保存并查看结果"
                else -> "下一题"
            },
        )
    }
}
