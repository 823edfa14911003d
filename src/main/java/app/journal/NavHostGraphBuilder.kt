/*
 * Registers the screen routes of a navigation graph. An instance is passed where a NavGraphBuilder
 * block is expected, and its invoke adds one composable destination per route. Each route hands
 * its screen only the view model, controller, padding and State holders that screen takes, so
 * several states are shared between routes. Most destinations are objects cast through asContent
 * and then called with the animated scope and back stack entry, while the rest are called directly
 * as composables.
 */
package app.journal

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.chat.ValueMapper
import app.navigation.BackNavigator

/**
 * The states are held as State<*>. Only the records route casts any of them, and every other route
 * forwards them unchanged.
 */
internal class NavHostGraphBuilder(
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
    private val lightState: State<*>,
    private val lightDetailState: State<*>,
    private val sleepDetailState: State<*>,
    private val wellbeingState: State<*>,
    private val changesState: State<*>,
    private val recordsState: State<*>,
    private val recordsFilterState: State<*>,
    private val innerPadding: PaddingValues,
    private val profileDetailState: State<*>,
    private val breatheRunState: State<*>,
    private val exerciseDetailState: State<*>,
    private val checkinState: State<*>,
    private val phq9State: State<*>,
    private val journalState: State<*>,
    private val journalEntryState: State<*>,
    private val chatState: State<*>,
    private val remindersState: State<*>,
) : (NavGraphBuilder) -> Unit {
    /**
     * Covers the casts in the records route. Because of erased generics they are not checked at
     * this point, so a state holding another type fails only when its value is read as the cast
     * type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(navHost: NavGraphBuilder) {
        // Home is called directly rather than through asContent. It receives the largest set of
        // states, several of which other routes also receive.
        navHost.composable("home") {
            HomeDestination(
                viewModel,
                navController,
                accountState,
                contentPadding,
                moodHistoryState,
                streakState,
                sleepSummaryState,
                syriLorState,
                exerciseState,
                homeMoodState,
                homeStatsState,
            )
        }
        navHost.composable("light") {
            // Calling the cast lambda with this and it supplies the AnimatedContentScope receiver
            // and the back stack entry. Every asContent route below follows the same pattern.
            LightHomeDestination(viewModel, navController, contentPadding, lightState, lightDetailState).asContent()(this, it)
        }
        // The card id is a path segment, and the whole back stack entry is handed to the card
        // screen.
        navHost.composable(
            "guided/{cardId}",
            arguments = listOf(navArgument("cardId", ValueMapper(4))),
        ) { backStackEntry ->
            CardScreenContent(navController, viewModel, backStackEntry)
        }
        navHost.composable("daily-light") {
            SyriLorDestination(viewModel, navController, syriLorState).asContent()(this, it)
        }
        navHost.composable("sleep") {
            SleepDestination(viewModel, navController, sleepSummaryState, sleepDetailState).asContent()(this, it)
        }
        navHost.composable("wellbeing") {
            WellbeingDestination(viewModel, navController, wellbeingState).asContent()(this, it)
        }
        navHost.composable("changes") {
            ChangesRoute(navController, moodHistoryState, changesState).asContent()(this, it)
        }
        navHost.composable("breathe") {
            BreatheRoute(navController, contentPadding).asContent()(this, it)
        }
        navHost.composable("cbt") {
            CbtHomeScreenContent(navController, viewModel, contentPadding).asContent()(this, it)
        }
        navHost.composable("records") {
            // Records casts three states: the records state, the filter state as State<AiState>,
            // and exerciseState as State<Boolean>. Home, the exercise wizard and the journal route
            // receive that same exerciseState.
            RecordsScreenContent(viewModel, navController, contentPadding, recordsState as State<app.ui.records.RecordsUiState>, recordsFilterState as State<AiState>, exerciseState as State<Boolean>).asContent()(this, it)
        }
        // Profile, release-notes and reminders use innerPadding, while the other padded routes use
        // contentPadding.
        navHost.composable("profile") {
            ProfileScreenContent(
                viewModel,
                streakState,
                sleepSummaryState,
                navController,
                innerPadding,
                accountState,
                profileDetailState,
            ).asContent()(this, it)
        }
        // This pattern and breathe/{patternId}/run are separate routes. This one gets only the
        // controller and entry, while the run route also gets the view model and breatheRunState.
        navHost.composable(
            "breathe/{patternId}",
            arguments = listOf(navArgument("patternId", ValueMapper(5))),
        ) { backStackEntry ->
            FilterChipContent(navController, backStackEntry)
        }
        navHost.composable(
            "breathe/{patternId}/run",
            arguments = listOf(navArgument("patternId", ValueMapper(6))),
        ) { backStackEntry ->
            BreatheSessionContent(viewModel, navController, breatheRunState, backStackEntry)
        }
        navHost.composable(
            "exercise/{exerciseId}",
            arguments = listOf(navArgument("exerciseId", ValueMapper(7))),
        ) { backStackEntry ->
            ExerciseWizardContent(viewModel, navController, exerciseState, exerciseDetailState, backStackEntry)
        }
        navHost.composable("checkin") {
            MoodCheckInContent(viewModel, navController, checkinState)
        }
        navHost.composable("crisis/self-check") {
            AppRootContent(it, navController)
        }
        navHost.composable("crisis/phq9") {
            Phq9Destination(viewModel, navController, phq9State).asContent()(this, it)
        }
        // The crisis routes are distinct full paths, not a nested graph. Crisis and the safety
        // plan both receive changesState, which the changes route also uses.
        navHost.composable("crisis") {
            CrisisDestination(navController, changesState).asContent()(this, it)
        }
        navHost.composable("crisis/safety-plan") {
            SafetyPlanDestination(viewModel, navController, changesState).asContent()(this, it)
        }
        // The id is a query parameter in the pattern rather than a path segment.
        navHost.composable(
            "journal?id={id}",
            arguments = listOf(navArgument("id", ValueMapper(8))),
        ) { backStackEntry ->
            JournalRouteContent(viewModel, navController, journalState, exerciseState, journalEntryState, backStackEntry)
        }
        navHost.composable("about") {
            AboutDestination(navController).asContent()(this, it)
        }
        navHost.composable("release-notes") {
            ReleaseNotesDestination(innerPadding).asContent()(this, it)
        }
        navHost.composable("chat") {
            ChatDestination(viewModel, navController, chatState).asContent()(this, it)
        }
        navHost.composable("reminders") {
            RemindersDestination(viewModel, navController, innerPadding, remindersState).asContent()(this, it)
        }
    }
}

/** Java destinations are compiled composable lambdas: (scope, entry, composer, changed). */
@Suppress("UNCHECKED_CAST")
private fun Function4<*, *, *, *, *>.asContent() =
    this as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
