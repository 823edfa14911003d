package app.reminder2

import kotlinx.serialization.Serializable

/**
 * A complete backup of the user's local data.
 */
@Serializable
data class Payload(
    val version: Int = 1,
    val exportedAt: Long,
    val moods: List<Mood>,
    val journals: List<Journal>,
    val phq: List<Phq>,
    val safety: Safety?,
    val light: Light?,
    val reminders: List<Reminder>,
    val options: Options,
    /** Older backups omit these; they then default to empty. */
    val chats: List<Chat> = emptyList(),
    val chatProfile: ChatProfileBackup? = null,
)
