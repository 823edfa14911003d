/*
 * Read-only snapshot of what the home screen shows: nickname, today's and recent mood entries,
 * check-in counts, loading flag and light-stage progress.
 */
package ui.home

import app.chat.MoodEntry

data class HomeUiState(
    val nickname: String,
    val todayEntry: MoodEntry?,
    val recent: List<MoodEntry>,
    val checkinStreak: Int,
    val totalCheckins: Int,
    val loading: Boolean,
    val lightStageName: String,
    val lightPoints: Int,
    val lightDoneCount: Int,
)
