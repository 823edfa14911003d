/*
 * Renders a fixed line of text as a lazy list item, callable only inside a LazyItemScope.
 */
package app.ui.chat

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ThinkingLabel {
    @Composable
    fun LazyItemScope.Content() {
        // The 4 dp start padding, the onSurfaceVariant color and the smaller labelMedium style
        // make this a muted, slightly indented line.
        Text(
            "\u5fae\u5149\u6b63\u5728\u60f3\u2026\u2026",
            modifier = Modifier.padding(start = 4.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}
