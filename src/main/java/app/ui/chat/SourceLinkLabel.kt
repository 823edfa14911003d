/*
 * Shows a source title as a button label and falls back to a fixed text when the title is empty or
 * only whitespace, as when a line ends at the bar.
 */
package app.ui.chat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class SourceLinkLabel(
    private val sourceText: String,
) {
    @Composable
    fun RowScope.Content() {
        Text(sourceText.ifBlank { "\u67e5\u770b\u6765\u6e90" })
    }
}
