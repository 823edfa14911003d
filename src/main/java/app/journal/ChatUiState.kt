/*
 * Immutable snapshot of the chat screen whose defaults describe the state before loading: no
 * messages, initializing true, no older messages, a default profile and no error.
 */
package app.journal

data class ChatUiState(
    /** 消息列表。 */
    val messages: List<ChatMessage> = emptyList(),
    /** 正在等待回复。 */
    val loading: Boolean = false,
    /** 首次加载中。 */
    val initializing: Boolean = true,
    /** 正在加载更早的消息。 */
    val loadingOlder: Boolean = false,
    /** 是否还有更早的消息。 */
    val hasOlder: Boolean = false,
    /** 用户画像。 */
    val profile: app.chat.ChatProfile = app.chat.ChatProfile(),
    /** 话题列表。 */
    val topics: List<String> = emptyList(),
    /** 错误信息。 */
    val error: String? = null
)
