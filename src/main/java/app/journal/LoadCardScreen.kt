/*
 * Fills HomeViewModel state for the card screen. The safety plan, refreshed action cards and
 * today's done ids are set one after another, and topics are reset to idle. Chat history then
 * loads in a coroutine on the view model scope, so invoke returns before the chat state is filled.
 */
package app.journal

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LoadCardScreen(
    private val viewModel: HomeViewModel,
) {

    suspend operator fun invoke() {
        viewModel.safetyPlanState.value = viewModel.safetyPlanRepository.loadSafetyPlan()
        viewModel.actionCardsState.value = viewModel.lightRepository.refreshCards()
        viewModel.dismissedCardIds.value = viewModel.lightRepository.getTodayDoneIds()
        viewModel.topicsState.value = AiState.Idle
        viewModel.viewModelScope.launch {
            runCatching {
                viewModel.chatDao.failInterrupted()
                val records = viewModel.chatStore.loadLatestChat(30)
                val profile = viewModel.chatStore.loadChatProfile()
                val topicSource = viewModel.chatStore.loadRecentUserChat(100)
                // hasOlder is true only when more than 30 records come back. With 31 records, the
                // last 30 become messages and hasOlder is set.
                viewModel.chatState.value = viewModel.chatState.value.copy(
                    messages = records.takeLast(30).map { record ->
                        ChatMessage(record.id, record.role == "user", record.text, record.failed)
                    },
                    initializing = false,
                    hasOlder = records.size > 30,
                    profile = profile,
                    topics = viewModel.buildTopicSuggestions(topicSource.map { it.text }),
                    error = null,
                )
            }.onFailure {
                // Any failure in the block, including failInterrupted, ends initialization with a
                // fixed message and keeps the earlier messages.
                viewModel.chatState.value = viewModel.chatState.value.copy(
                    initializing = false,
                    error = "聊天记录暂时无法读取",
                )
            }
        }
    }
}
