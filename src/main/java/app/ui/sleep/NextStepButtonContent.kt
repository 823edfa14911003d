/*
 * Renders the highlighted label of a next-step button, reading the shared stage state so the label
 * changes when stage reaches 2.
 */
package app.ui.sleep

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState

private class NextStepButtonContent(
    private val stage: MutableIntState
) {
    @Composable
    operator fun RowScope.invoke(
    ) {
        Text(
            text = if (stage.intValue == 2) "就这样休息" else "下一步",
            color = highlightColor
        )
    }
}
