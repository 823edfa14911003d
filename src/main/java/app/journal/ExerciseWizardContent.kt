package app.journal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.breathing.CognitiveToolkit
import ui.cbt.ExerciseWizardScreen

/**
 * Content of the "exercise/{exerciseId}" route: the exercise wizard. [exerciseState] is the AI
 * switch (as on the records route), [exerciseDetailState] the AI's short answer after a save
 * (notice). The record is saved as a journal entry (saveExerciseLog); the AI reframe sends the
 * written thought through ThoughtSubmitter. An unknown id opens the first exercise.
 */
@Composable
internal fun ExerciseWizardContent(
    viewModel: HomeViewModel,
    navController: NavHostController,
    exerciseState: State<*>,
    exerciseDetailState: State<*>,
    backStackEntry: NavBackStackEntry,
) {
    val exercise = CognitiveToolkit.findByKey(backStackEntry.arguments?.getString("exerciseId").orEmpty())
        ?: CognitiveToolkit.exercises.first()
    ExerciseWizardScreen(
        exercise = exercise,
        onSave = { _, detail ->
            viewModel.saveExerciseLog(exercise.id, detail) {}
            true
        },
        onOpenRecords = { NavigationAction2(viewModel, navController, 1).invoke() },
        onExit = { navController.popBackStack() },
        reframeAiEnabled = exerciseState.value as Boolean,
        savedNote = exerciseDetailState.value as String?,
        reframe = { lines, onResult, onError ->
            ThoughtSubmitter(viewModel)(lines.joinToString("\n"), null, null, null) { result ->
                if (result != null) onResult(result.reframe) else onError("AI 暂时没连上，可以自己写一句。")
            }
        },
    )
}
