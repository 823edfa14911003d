/*
 * Prepends one page of older chat messages from before the oldest message in the snapshot, and
 * clears loadingOlder whether the load succeeds or fails.
 */
package app.journal

internal class LoadMoreEntries(
    private val viewModel: HomeViewModel,
    private val snapshot: ChatUiState,
) {
    suspend operator fun invoke() {
        runCatching {
            // An empty message list makes first() throw, and that lands in onFailure just like a
            // store error.
            val beforeId = snapshot.messages.first().id
            val page = viewModel.chatStore.loadChatBefore(
                beforeId,
                30,
            )
            val olderMessages = page.takeLast(30).map { item ->
                ChatMessage(
                    id = item.id,
                    isUser = item.role == "user",
                    text = item.text,
                    failed = item.failed,
                )
            }
            // State is reread after the suspending load, so messages added meanwhile are kept.
            // hasOlder is true only when the store returns more than 30 rows; for example, 31 rows
            // keeps the last 30.
            viewModel.chatState.value = viewModel.chatState.value.copy(
                messages = olderMessages + viewModel.chatState.value.messages,
                hasOlder = page.size > 30,
                loadingOlder = false,
            )
        }.onFailure {
            viewModel.chatState.value = viewModel.chatState.value.copy(
                loadingOlder = false,
                error = "旧记录加载失败",
            )
        }
    }
}
