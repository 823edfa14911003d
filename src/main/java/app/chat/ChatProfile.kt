/*
 * Holds a chat style text, a memory text and a personalization flag.
 */
package app.chat

data class ChatProfile(
    val style: String = "\u5148\u542c\u6211\u8bf4",
    val memory: String = "",
    val personalized: Boolean = true,
)
