package app.chat

/**
 * Decides when a chat message goes out with a web search, and builds the search words that are
 * sent instead of the conversation.
 */
object ChatSummaryHelper {
    // Asking about places or weather, or asking to look something up, searches on its own.
    private val triggers = listOf("景点", "天气", "帮我查")

    fun needsSummary(text: String): Boolean = triggers.any { text.contains(it) }

    /**
     * The message without the asking words; when nothing is left, the latest earlier user turn
     * gives the words. Null when there is nothing to search for.
     */
    fun buildSummary(text: String, userTurns: List<String>): String? {
        val words = text.replace("帮我查一下", "").replace("帮我查", "").trim { it.isWhitespace() || it in "，。？！,.?!：:" }
        val query = words.ifBlank { userTurns.lastOrNull { it.isNotBlank() }?.trim().orEmpty() }
        return query.take(80).ifBlank { null }
    }
}
