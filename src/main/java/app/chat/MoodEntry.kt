/*
 * Holds one dated mood record with scores, optional sleep and step counts, exercise minutes, a
 * note and an update timestamp.
 */
package app.chat

import java.time.LocalDate

data class MoodEntry(
    val date: LocalDate,
    val moodScore: Int,
    val energy: Int,
    val stress: Int,
    val social: Int,
    val sleepHours: Float?,
    val exerciseMinutes: Int,
    val steps: Int?,
    val note: String,
    val updatedAt: Long
)
