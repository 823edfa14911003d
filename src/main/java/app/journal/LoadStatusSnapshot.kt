/*
 * Loads today's mood record and maps it into a fresh check-in state, using defaults when there is
 * no record.
 */
package app.journal

import ui.mood.CheckInUiState

internal class LoadStatusSnapshot(
    private val viewModel: HomeViewModel,
) {
    suspend operator fun invoke() {
        val today = viewModel.moodStore.loadTodayMood()
        viewModel.checkInUiState.value = CheckInUiState(
            moodScore = today?.moodScore ?: 3,
            moodConfirmed = today != null,
            energy = today?.energy ?: -1,
            stress = today?.stress ?: -1,
            social = today?.social ?: -1,
            sleepHours = today?.sleepHours ?: 7f.takeIf { today == null },
            sleepConfirmed = today?.sleepHours != null,
            exerciseMinutes = today?.exerciseMinutes ?: 0,
            steps = today?.steps,
            note = today?.note.orEmpty(),
            isEdit = today != null,
        )
    }
}
