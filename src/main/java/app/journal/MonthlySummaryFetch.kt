/*
 * Asks the AI client to summarise this month's moods and the newest phq9 score, setting
 * topicsState to offline, insufficient data or done.
 */
package app.journal

import kotlinx.coroutines.flow.first
import java.time.LocalDate

suspend fun HomeViewModel.fetchMonthlySummary() {
    val moods = try {
        // Keeps entries whose year and month match today; a failed read shows the offline state.
        moodRepository.moods.first().filter { it.date.year == LocalDate.now().year && it.date.month == LocalDate.now().month }
    } catch (e: Throwable) { topicsState.value = AiOffline; return }
    // A summary needs at least three mood entries from the current month
    if (moods.size < 3) { topicsState.value = AiInsufficientData; return }
    // Missing or unreadable phq9 data sends a null score rather than aborting.
    val phq9 = try { phq9Dao.observeAll().first().maxByOrNull { it.createdAt } } catch (e: Throwable) { null }
    val result = try {
        // Sleep is averaged only over days that have it, or is 0.0 if none do; scores 3, 5, 8 give
        // a swing of 5.0.
        aiClient.monthlySummary(
            recordDays = moods.size,
            avgMood = moods.map { it.moodScore }.average(),
            avgSleep = moods.mapNotNull { it.sleepHours }.let { if (it.isEmpty()) 0.0 else it.average() },
            exerciseDays = moods.count { it.exerciseMinutes > 0 },
            moodSwing = (moods.maxOf { it.moodScore } - moods.minOf { it.moodScore }).toDouble(),
            phq9Latest = phq9?.score,
        )
    } catch (e: Throwable) { null }
    val text = result?.summary?.trim()
    topicsState.value = if (text.isNullOrBlank()) AiOffline else DoneState(text)
}
