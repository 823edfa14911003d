package app.journal

import com.melvovel.life.data.remote.ChatTurn
import app.chat.ChatSummaryHelper

class SummarizeChatTurns(
    private val viewModel: HomeViewModel,
    private val session: ChatMessage,
) {
    suspend operator fun invoke() {
        val events = viewModel.chatStore.loadRecentDelivered(16)
        // Only messages older than this one, each cut to 800 characters.
        val chatTurns = events
            .filter { it.id < session.id }
            .map { ChatTurn(role = it.role, content = it.text.take(800)) }
        val text = session.text
        // A summary is made only for searched messages or ones that ask to look something up, and
        // only from the earlier user turns. Otherwise the reply request gets null.
        val summary: String? = if (session.searched || ChatSummaryHelper.needsSummary(text)) {
            val apiTurns = chatTurns
            ChatSummaryHelper.buildSummary(session.text, apiTurns.filter { it.role == "user" }.map { it.content })
        } else {
            null
        }
        // The reply is tied to this message through its id.
        viewModel.requestReply(
            userMessageId = session.id,
            history = chatTurns,
            text = session.text,
            searchQuery = summary,
        )
    }
}
