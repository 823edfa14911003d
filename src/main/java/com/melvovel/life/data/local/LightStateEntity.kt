package com.melvovel.life.data.local

/** Light points and visit counters. */
data class LightStateEntity(
    val id: Int = 1,
    val points: Int = 0,
    val totalCompleted: Int = 0,
    val daysVisited: Int = 0,
    val lastVisitDay: Long = 0,
    val todayCards: String = "",
    val todayDone: String = "",
    val todayDrawnDay: Long = 0,
)
