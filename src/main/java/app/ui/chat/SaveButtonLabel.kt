/*
 * Supplies a fixed short text label as RowScope content for a button.
 */
package app.ui.chat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object SaveButtonLabel {
    @Composable
    fun RowScope.Content() = Text("\u4fdd\u5b58")
}
