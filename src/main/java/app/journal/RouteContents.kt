package app.journal

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.breathing.CognitiveToolkit
import app.navigation.BackNavigator
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import ui.cbt.ExerciseWizardScreen
import ui.mood.CheckInUiState
import ui.mood.MoodCheckInScreen

// Contents of the routes whose screens are Kotlin composables, under the names the graph calls.

/** "checkin": today's check-in; saving goes through the view model and pops the route. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun MoodCheckInContent(viewModel: HomeViewModel, navController: NavHostController, checkinState: State<*>) {
    MoodCheckInScreen(
        state = checkinState.value as CheckInUiState,
        onChange = { viewModel.checkInUiState.value = it },
        onSave = NavigationAction2(viewModel, navController, 6) as () -> Unit,
        onBack = NavigateLambda(navController, 16) as () -> Unit,
    )
}

/** "exercise/{exerciseId}": the step-by-step exercise; an unknown id goes back. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun ExerciseWizardContent(
    viewModel: HomeViewModel,
    navController: NavHostController,
    aiEnabledState: State<*>,
    savedNoteState: State<*>,
    entry: NavBackStackEntry,
) {
    val exercise = CognitiveToolkit.findByKey(entry.arguments?.getString("exerciseId").orEmpty())
    if (exercise == null) {
        LaunchedEffect(entry) { navController.popBackStack() }
        return
    }
    ExerciseWizardScreen(
        exercise = exercise,
        // The wizard asks for the save's outcome at once, so the save runs to its end here.
        onSave = { summary, detail ->
            var saved = false
            runBlocking { SaveExerciseLogJob(viewModel, exercise.id, if (detail.isBlank()) summary else detail) { saved = it }.invoke() }
            saved
        },
        onOpenRecords = NavigationAction2(viewModel, navController, 5) as () -> Unit,
        onExit = NavigateLambda(navController, 17) as () -> Unit,
        reframeAiEnabled = aiEnabledState.value as Boolean,
        savedNote = savedNoteState.value as String?,
        reframe = { thought, trap, evidenceFor, evidenceAgainst, onResult ->
            viewModel.viewModelScope.launch { CbtReframeRequest(viewModel, thought, trap, evidenceFor, evidenceAgainst, onResult)() }
        },
    )
}

/** "journal?id={id}": the journal editor route. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun AnimatedContentScope.JournalRouteContent(
    viewModel: HomeViewModel,
    navController: NavHostController,
    journalState: State<*>,
    editableState: State<*>,
    aiEnabledState: State<*>,
    entry: NavBackStackEntry,
) {
    EntryComposables(
        viewModel,
        BackNavigator(navController),
        journalState as State<JournalDraft>,
        editableState as State<Boolean>,
        aiEnabledState as State<Boolean>,
    )(this, entry)
}
