package app.ui.chat

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.journal.ChatBubble

@Composable
internal fun LazyItemScope.MessageItemContent(
    messages: List<ChatBubble>,
    index: Int,
) {
    // index must be within messages, or this throws IndexOutOfBoundsException.
    ChatBubbleDefault(messages[index])
}
