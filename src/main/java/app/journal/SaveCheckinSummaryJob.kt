/*
 * Builds a short check-in summary from the submitted mood, the current streak and optional sleep
 * and exercise figures. It then hands the summary to the view model's reply launcher under the
 * checkin key.
 */
package app.journal

import kotlinx.coroutines.flow.first
import ui.mood.CheckInUiState

internal class SaveCheckinSummaryJob(
    private val viewModel: HomeViewModel,
    private val mood: CheckInUiState,
) {
    suspend fun invoke() {
        val recentMoods = viewModel.moodRepository.moods.first()
        val computedStreak: Int = viewModel.computeStreak(recentMoods)
        val summaryText = StringBuilder("心情")
        summaryText.append(mood.moodScore)
        summaryText.append("/5")
        if (mood.sleepConfirmed) {
            summaryText.append("，睡了")
            summaryText.append(mood.sleepHours)
            summaryText.append("小时")
        }
        val exerciseMinutes: Int = mood.exerciseMinutes
        if (exerciseMinutes > 0) {
            summaryText.append("，运动了")
            summaryText.append(exerciseMinutes)
            summaryText.append("分钟")
        }
        // Clauses appear only when they apply. For example, score 4 with unconfirmed sleep, 0
        // minutes and a streak of 1 yields just 心情4/5.
        if (computedStreak > 1) {
            summaryText.append("，连续打卡")
            summaryText.append(computedStreak)
            summaryText.append("天")
        }
        viewModel.launchReply("checkin", summaryText.toString(), SummaryFieldsUpdater(viewModel, 2))
    }
}
