/*
 * Serializable request carrying monthly mood, sleep and exercise figures; phq9Latest defaults to
 * null when not supplied.
 */
package com.melvovel.life.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class MonthlySummaryRequest(
    val recordDays: Int,
    val avgMood: Double,
    val avgSleep: Double,
    val exerciseDays: Int,
    val moodSwing: Double,
    val phq9Latest: Int? = null
)
