/*
 * Saves an exercise note as a journal entry and reports success to the caller. On success it
 * clears the error state and launches a cbt reply naming the exercise.
 */
package app.journal

import app.breathing.CognitiveToolkit
import app.breathing.Exercise

internal class SaveExerciseLogJob(
    private val viewModel: HomeViewModel,
    private val exerciseId: String,
    private val note: String,
    private val onResult: (Boolean) -> Unit,
) {
    suspend fun invoke() {
        val exercise: Exercise? = CognitiveToolkit.findByKey(exerciseId)
        // Any exception from the save counts as failure. An unknown id still saves, under a
        // fallback title.
        val result = runCatching { viewModel.journalRepository.saveJournalEntry(0L, exerciseId, exercise?.name ?: "练习记录", note, 3) }
        val ok: Boolean = !result.isFailure
        onResult.invoke(ok)
        if (!ok) {
            return
        }
        viewModel.errorState.value = null
        viewModel.launchReply("cbt", "保存了一份「${exercise?.name ?: "CBT"}」练习记录", SummaryFieldsUpdater(viewModel, 3))
    }
}
