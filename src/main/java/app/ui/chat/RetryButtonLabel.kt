/*
 * Supplies a fixed text label for a button and can only be called inside its RowScope content
 * lambda.
 */
package app.ui.chat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object RetryButtonLabel {
    @Composable
    fun RowScope.Content() {
        Text("\u91cd\u8bd5\u8fd9\u6761\u6d88\u606f")
    }
}
