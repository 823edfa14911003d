/*
 * Shows messages[index] in the default chat bubble; an index outside the list throws.
 */
package app.ui.chat

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.journal.ChatMessage

@Composable
internal fun LazyItemScope.MessageItemContent(
    messages: List<ChatMessage>,
    index: Int,
) {
    ChatBubbleDefault(messages[index])
}
