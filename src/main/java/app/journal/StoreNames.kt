package app.journal

import app.chat.ChatProfile
import app.chat.LifeDataStore

// The names HomeViewModel uses for the store's and the chat state's members.
internal fun LifeDataStore.observeMoods() = moods

internal suspend fun LifeDataStore.addMessage(role: String, content: String, status: Int) = saveChatMessage(role, content, status)

internal val ChatUiState.preferences get() = profile
internal val ChatProfile.enabled get() = personalized
internal val ChatProfile.tone get() = style
internal val ChatProfile.memo get() = memory

/** What the view model's long task is doing; nothing runs yet. */
sealed class TaskStatus {
    data object Idle : TaskStatus()
}

// The names the journal jobs use for the view model's stores and states.
internal val HomeViewModel.moodStore get() = moodRepository
internal val HomeViewModel.journalStore get() = journalRepository
internal val HomeViewModel.safetyPlanStore get() = safetyPlanRepository
internal val HomeViewModel.chatStore get() = chatRepository
internal val HomeViewModel.lightStore get() = lightRepository
internal val HomeViewModel.cardRepository get() = lightRepository
