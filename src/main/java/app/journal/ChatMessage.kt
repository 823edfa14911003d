/*
 * Holds one chat message as an immutable value; the three-argument constructor and copyWithFailed
 * build new instances, with failed and searched false or carried over.
 */
package app.journal

/** 一条聊天消息。*/
data class ChatMessage(
    val id: Long,
    val isUser: Boolean,
    val text: String,
    val failed: Boolean = false,
    val searched: Boolean = false,
) {
    constructor(id: Long, fromUser: Boolean, text: String) : this(id, fromUser, text, false, false)

    /** 返回只有 [failed] 不同的副本。*/
    fun copyWithFailed(failed: Boolean): ChatMessage =
        ChatMessage(id = id, isUser = isUser, text = text, failed = failed, searched = searched)
}
