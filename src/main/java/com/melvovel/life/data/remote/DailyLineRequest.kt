/*
 * Serializable data holding a date string, two Double values and an Int checkinStreak.
 */
package com.melvovel.life.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class DailyLineRequest(
    val date: String,
    val avgMood7: Double,
    val avgMood30: Double,
    val checkinStreak: Int,
)
