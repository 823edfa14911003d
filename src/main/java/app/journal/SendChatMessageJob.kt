/*
 * Sends one user chat message. It gathers recent delivered messages as context, optionally builds
 * a summary from the user turns, stores the new message and appends it to the chat state with
 * refreshed topic suggestions. It then asks the view model for a reply. The save comes before the
 * state update so that the shown message carries its stored id. Any failure in these steps clears
 * loading and sets an error text in the chat state.
 */
package app.journal

import app.chat.ChatSummaryHelper
import com.melvovel.life.data.remote.ChatTurn

class SendChatMessageJob(
    private val viewModel: HomeViewModel,
    private val memoryEnabled: Boolean,
    private val text: String
) {
    suspend fun run() {
        try {
            val enableMemory: Boolean = this.memoryEnabled
            val trimmed: String = this.text
            // Context is at most 16 delivered messages, each text cut to 800 characters before
            // becoming a ChatTurn.
            val recent = this.viewModel.chatStore.loadRecentDelivered(16)
            val rows = recent
            val convo = ArrayList<ChatTurn>(recent.size)
            val rowIterator = rows.iterator()
            while (rowIterator.hasNext()) {
                val m = rowIterator.next()
                convo.add(ChatTurn(m.role, m.text.take(800)))
            }
            // Summarising happens when memory is on or when the helper judges the text to need it.
            // The summary draws only on user turns from the context.
            val shouldSummarize: Boolean = enableMemory ||
                    ChatSummaryHelper.needsSummary(trimmed)
            val summary: String? = if (shouldSummarize) {
                ChatSummaryHelper.buildSummary(
                    trimmed,
                    convo.filter { turn -> turn.role == "user" }
                        .map { turn -> turn.content }
                )
            } else {
                null
            }
            // The returned id is passed both to the displayed ChatMessage and to requestReply,
            // which ties the reply to this stored row.
            val savedId: Long = this.viewModel.chatStore.saveChatMessage(
                "user",
                trimmed,
                0
            )
            this.viewModel.chatState.value =
                this.viewModel.chatState.value.copy(
                    messages = this.viewModel.chatState.value.messages +
                            ChatMessage(
                                id = savedId,
                                isUser = true,
                                text = trimmed,
                                searched = shouldSummarize
                            ),
                    topics = this.viewModel.buildTopicSuggestions(
                        this.viewModel.chatStore.loadRecentUserChat(100)
                            .map { msg -> msg.text }
                    )
                )
            this.viewModel.requestReply(
                savedId,
                convo,
                trimmed,
                summary
            )
        } catch (saveError: Throwable) {
            // Failures from requestReply land here too, so a message may already be saved and
            // shown when this error appears.
            this.viewModel.chatState.value =
                this.viewModel.chatState.value.copy(
                    loading = false,
                    error = "消息保存失败，请重试"
                )
        }
    }
}
