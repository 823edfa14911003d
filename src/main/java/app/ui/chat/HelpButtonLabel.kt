/*
 * Supplies a fixed text label as RowScope content for a button.
 */
package app.ui.chat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object HelpButtonLabel {
    @Composable
    fun RowScope.Content() = Text("\u6c42\u52a9")
}
