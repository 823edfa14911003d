package app.ui.chat

import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.journal.ChatMessage
import app.journal.ChatUiState

/** The topics the user talks about most, shown as the personalisation summary. */
val ChatUiState.personalizationSummary: List<String> get() = topics

/** A message bubble as the message list draws it. */
@Composable
internal fun ChatBubbleDefault(message: ChatMessage) = chatBubbleWithFlags(message)

/** The send button of the search bar: sends the query with the search switch, then clears it. */
@Composable
internal fun SearchHintContent(
    uiState: ChatUiState,
    queryText: MutableState<String>,
    searchEnabled: MutableState<Boolean>,
    onSend: (String, Boolean) -> Unit,
) {
    val enabled = queryText.value.isNotBlank() && !uiState.initializing && !uiState.loading
    IconButton(onClick = { onSend(queryText.value, searchEnabled.value); queryText.value = "" }, enabled = enabled) {
        (SendButtonIcon(uiState, queryText) as @Composable () -> Unit)()
    }
}

/** The message list's first row while older messages remain (OlderSectionItem). */
@Composable
internal fun OlderSection(onLoadOlder: () -> Unit, state: ChatUiState) {
    // This is a manual fallback for the automatic top-of-list request. It is disabled
    // while a page loads so taps cannot stack requests.
    TextButton(onClick = onLoadOlder, enabled = !state.loadingOlder) {
        Text("加载更早的消息", style = MaterialTheme.typography.labelSmall)
    }
}

/** The message list's last row: the error the chat state holds (HeaderItem). */
@Composable
internal fun ErrorRow(error: String) {
    Text(error, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.error)
}
