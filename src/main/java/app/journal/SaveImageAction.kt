/*
 * Saves a chat profile built from user input and mirrors the result into chatState.
 */
package app.journal

import app.chat.ChatProfile

suspend fun HomeViewModel.saveImageAction(style: String, memory: String, personalized: Boolean) {
    // Memory is trimmed, then cut to 240 characters.
    val profile = ChatProfile(
        style = style,
        memory = memory.trim().take(240),
        personalized = personalized
    )
    runCatching { chatStore.saveChatProfile(profile) }
        .onSuccess { chatState.value = chatState.value.copy(profile = profile) }
        .onFailure { chatState.value = chatState.value.copy(error = "画像保存失败，请重试") }
}
