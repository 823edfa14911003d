/*
 * Turns a (summary, callback) call into a coroutine on the view model's scope, which runs
 * SaveExerciseLogJob for the bound exercise's id and returns immediately.
 */
package app.journal

import androidx.lifecycle.viewModelScope
import app.breathing.Exercise
import kotlinx.coroutines.launch

internal class SummaryUpdater(
    private val viewModel: HomeViewModel,
    private val exercise: Exercise
) : Function2<String, (Boolean) -> Unit, Unit> {
    override operator fun invoke(summary: String, onResult: (Boolean) -> Unit) {
        viewModel.viewModelScope.launch {
            SaveExerciseLogJob(viewModel, exercise.id, summary, onResult).invoke()
        }
    }
}
