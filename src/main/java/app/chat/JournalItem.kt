/*
 * Holds a journal entry with its mood tag and reply.
 */
package app.chat

data class JournalItem(
    val id: Long,
    val createdAt: Long,
    val sourceId: String?,
    val title: String,
    val body: String,
    val moodTag: Int,
    val reply: String,
)
