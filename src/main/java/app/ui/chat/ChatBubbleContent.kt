/*
 * Renders a chat bubble from a list of strings. The first entry is body text. A second entry, when
 * present, is read as newline-separated source lines, shown under a fixed caption. Each line whose
 * address starts with http or https becomes a TextButton, and ActionDispatcher2 builds its click
 * handler from this object, the context and the address.
 */
package app.ui.chat

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.journal.ActionDispatcher2
import app.ui.components.CommonComponents

class ChatBubbleContent(
    val context: Context,
    val sources: List<String>,
) {
    @Composable
    fun Content() {
        Column(
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Index 0 is read without a check, so sources must hold at least one entry; entries
            // after index 1 are never shown.
            Text(sources[0], style = MaterialTheme.typography.bodyMedium)
            if (sources.size > 1) {
                CommonComponents.Gap(6)
                Text(
                    "\u53c2\u8003\u6765\u6e90 \u00b7 \u70b9\u51fb\u67e5\u770b\u7f51\u9875",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
                // Each source line is split at the full-width bar into a title and a link.
                sources[1].lines().forEach { sourceLine ->
                    val title = sourceLine.substringAfter('\uFF5C').take(50)
                    val url = sourceLine.substringBefore('\uFF5C', "")
                    if (url.startsWith("https://") || url.startsWith("http://")) {
                        // Keyed on context and url, so the handler is rebuilt only when either of
                        // them changes.
                        val onClick = remember(context, url) { ActionDispatcher2(this, context, url) }
                        TextButton(onClick = onClick) {
                            with(SourceLinkLabel(title)) { Content() }
                        }
                    }
                }
            }
        }
    }
}
