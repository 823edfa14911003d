/*
 * Holds one saved chat message with its role, text and failed flag.
 */
package app.chat

data class SavedChat(
    val id: Long,
    val createdAt: Long,
    val role: String,
    val text: String,
    val failed: Boolean,
)
