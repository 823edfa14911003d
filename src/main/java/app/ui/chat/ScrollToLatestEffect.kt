/*
 * Animates the list to the last message, or one item further while loading: three messages with
 * loading set scroll to index 3. An empty list does not scroll.
 */
package app.ui.chat

import androidx.compose.foundation.lazy.LazyListState
import app.journal.ChatUiState

suspend fun scrollToLatestEffect(messages: ChatUiState, listState: LazyListState) {
    if (messages.messages.isNotEmpty()) listState.animateScrollToItem(messages.messages.lastIndex + if (messages.loading) 1 else 0)
}
