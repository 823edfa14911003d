package app.ui.chat

import androidx.compose.material3.IconButton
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
