package app.reminder2

import kotlinx.serialization.Serializable

/**
 * User preferences stored in a backup.
 *
 * [journalAi] is kept separately from [ai].
 */
@Serializable
data class Options(
    val nickname: String,
    val theme: Int,
    val sound: Boolean,
    val ambient: Boolean,
    val ai: Boolean,
    val journalAi: Boolean,
    val checkinReminder: Boolean,
    val checkinHour: Int,
    val sleepSound: String,
    val sleepMinutes: Int,
    val welcomeVoice: Boolean,
)
