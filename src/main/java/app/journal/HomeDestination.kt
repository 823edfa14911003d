/*
 * Composes the home route by reading the view model's observed states and handing them, with
 * navigation callbacks, to HomeScreen. Each state arrives as State<*> and is cast here. The caller
 * must therefore pass states whose values have exactly the types HomeScreen takes, or the cast
 * throws ClassCastException. Reading each .value inside this composable subscribes to it, so a
 * change to any of them recomposes the whole screen.
 */
package app.journal

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import app.tts.SleepUiState
import ui.home.HomeScreen
import ui.home.HomeUiState

/**
 * Content of the "home" route: the home screen with its states, and its links to the other routes.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@Composable
internal fun HomeDestination(
    viewModel: HomeViewModel,
    navController: NavHostController,
    accountState: State<*>,
    contentPadding: PaddingValues,
    moodHistoryState: State<*>,
    streakState: State<*>,
    sleepSummaryState: State<*>,
    syriLorState: State<*>,
    exerciseState: State<*>,
    homeMoodState: State<*>,
    homeStatsState: State<*>,
) {
    // Callbacks are NavigateLambda or NavigationAction2 objects with an integer tag, cast to () ->
    // Unit. Sleep, music and ambient share tag 2. Check-in and journal also receive the view
    // model. onAmbientToggle is a bound reference to this view model instance. The headline is
    // null whenever the daily line state holds null, because that cast is nullable and .line is
    // read with a safe call.
    HomeScreen(
        state = moodHistoryState.value as HomeUiState,
        onCheckIn = NavigationAction2(viewModel, navController, 0) as () -> Unit,
        onOpenBreathe = NavigateLambda(navController, 6) as () -> Unit,
        onOpenCbt = NavigateLambda(navController, 7) as () -> Unit,
        onOpenRecords = NavigateLambda(navController, 8) as () -> Unit,
        onOpenCrisis = NavigateLambda(navController, 9) as () -> Unit,
        onOpenPhq9 = NavigateLambda(navController, 10) as () -> Unit,
        onOpenSleep = NavigateLambda(navController, 2) as () -> Unit,
        onOpenMusic = NavigateLambda(navController, 2) as () -> Unit,
        onOpenGuide = NavigateLambda(navController, 11) as () -> Unit,
        onOpenTask = NavigateLambda(navController, 3) as () -> Unit,
        onOpenJournal = NavigationAction2(viewModel, navController, 2) as () -> Unit,
        sleepState = streakState.value as SleepUiState,
        ambientSound = sleepSummaryState.value as String,
        onAmbientToggle = viewModel::toggleSleepAudio,
        ambientEnabled = homeStatsState.value as Boolean,
        onOpenAmbient = NavigateLambda(navController, 2) as () -> Unit,
        highlight = homeMoodState.value as String?,
        loading = exerciseState.value as Boolean,
        onOpenMood = NavigateLambda(navController, 4) as () -> Unit,
        onOpenBonus = NavigateLambda(navController, 5) as () -> Unit,
        headline = (syriLorState.value as AiDailyLine?)?.line,
        onOpenDailyLight = NavigateLambda(navController, 1) as () -> Unit,
        contentPadding = contentPadding,
    )
}
