/*
 * Builds a lazy list item that stacks a fixed heading and a longer fixed hint paragraph top-down
 * and start-aligned in a Column.
 */
package app.ui.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import app.ui.components.CommonComponents

object PromptHintColumn {
    @Composable
    fun LazyItemScope.Content() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Gap(24) before the heading and Gap(8) between the heading and the paragraph space
            // the two texts apart.
            CommonComponents.Gap(24)
            Text("\u60f3\u8bf4\u70b9\u4ec0\u4e48\uff1f", style = MaterialTheme.typography.headlineSmall)
            CommonComponents.Gap(8)
            // The onSurfaceVariant color and the bodyMedium style keep this paragraph visually
            // below the headlineSmall heading.
            Text(
                "\u4eca\u5929\u7684\u70e6\u5fc3\u4e8b\u3001\u8bf4\u4e0d\u51fa\u53e3\u7684\u75b2\u60eb\uff0c\u6216\u8005\u53ea\u662f\u968f\u4fbf\u8bf4\u8bf4\u8bdd\u90fd\u53ef\u4ee5\u3002AI \u4f1a\u8ba4\u771f\u542c\uff0c\u4e5f\u4f1a\u7ed9\u4f60\u5177\u4f53\u7684\u3001\u5c0f\u7684\u56de\u5e94\u3002",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
