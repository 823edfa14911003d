package app.journal

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.tts.SleepUiState
import ui.home.HomeScreen
import ui.home.HomeUiState

/**
 * Content of the "home" route: the home screen with its states, and its links to the other routes.
 */
internal class HomeDestination(
    private val viewModel: HomeViewModel,
    private val navController: NavHostController,
    private val accountState: State<*>,
    private val contentPadding: PaddingValues,
    private val moodHistoryState: State<*>,
    private val streakState: State<*>,
    private val sleepSummaryState: State<*>,
    private val syriLorState: State<*>,
    private val exerciseState: State<*>,
    private val homeMoodState: State<*>,
    private val homeStatsState: State<*>,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        HomeScreen(
            state = moodHistoryState.value as HomeUiState,
            onCheckIn = NavigationAction2(viewModel, navController, 0),
            onOpenBreathe = NavigateLambda(navController, 6),
            onOpenCbt = NavigateLambda(navController, 7),
            onOpenRecords = NavigateLambda(navController, 8),
            onOpenCrisis = NavigateLambda(navController, 9),
            onOpenPhq9 = NavigateLambda(navController, 10),
            onOpenSleep = NavigateLambda(navController, 2),
            onOpenMusic = NavigateLambda(navController, 2),
            onOpenGuide = NavigateLambda(navController, 11),
            onOpenTask = NavigateLambda(navController, 3),
            onOpenJournal = NavigationAction2(viewModel, navController, 2),
            sleepState = streakState.value as SleepUiState,
            ambientSound = sleepSummaryState.value as String,
            onAmbientToggle = { ScreenLambda(navController, viewModel, streakState, sleepSummaryState, 0)(true) },
            ambientPlaying = homeStatsState.value as Boolean,
            onOpenAmbient = NavigateLambda(navController, 2),
            highlight = homeMoodState.value as String?,
            loading = exerciseState.value as Boolean,
            onOpenMood = NavigateLambda(navController, 4),
            onOpenBonus = NavigateLambda(navController, 1),
            headline = (syriLorState.value as AiDailyLine?)?.line,
            contentPadding = contentPadding,
        )
    }
}
