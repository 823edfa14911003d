/*
 * Hosts the app's navigation graph inside the scaffold body, starting at the home route. It
 * receives the scaffold padding plus a long list of observed UI states and hands each one, as
 * received, to NavHostGraphBuilder, which builds the destinations. Two paddings go down: the
 * scaffold's own padding as contentPadding, and innerPadding, computed here from the system bar
 * insets with extra space added. The class keeps no state of its own; each recomposition reads the
 * current insets again and rebuilds the builder from the same references.
 */
package app.journal

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

/**
 * Every state is typed State<*>, so nothing here checks what type of value each one holds.
 */
class AppRootScaffoldContent(
    private val navController: NavHostController,
    private val viewModel: HomeViewModel,
    private val moodHistoryState: State<*>,
    private val streakState: State<*>,
    private val sleepSummaryState: State<*>,
    private val accountState: State<*>,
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
    private val profileDetailState: State<*>,
    private val breatheRunState: State<*>,
    private val exerciseDetailState: State<*>,
    private val checkinState: State<*>,
    private val phq9State: State<*>,
    private val journalState: State<*>,
    private val journalEntryState: State<*>,
    private val chatState: State<*>,
    private val remindersState: State<*>,
) {
    @Composable
    operator fun invoke(scaffoldPadding: PaddingValues) {
        // 顶部在状态栏高度之上再留 8.dp,底部在导航栏高度之上再留 16.dp。
        val extraTop = 8.dp +
            WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
        // Reading the insets during composition lets the padding follow inset changes, such as a
        // bar appearing, on recomposition.
        val extraBottom = 16.dp +
            WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
        // For a 24.dp status bar and a 48.dp navigation bar this gives top 32.dp and bottom 64.dp;
        // start and end stay at 0.dp.
        val adjustedInner = PaddingValues(top = extraTop, bottom = extraBottom)
        // "home" has to be a route the builder adds, since it is the first screen shown.
        NavHost(
            navController = navController,
            startDestination = "home",
            modifier = Modifier.fillMaxSize(),
            builder = NavHostGraphBuilder(
                viewModel = viewModel,
                navController = navController,
                accountState = accountState,
                contentPadding = scaffoldPadding,
                moodHistoryState = moodHistoryState,
                streakState = streakState,
                sleepSummaryState = sleepSummaryState,
                syriLorState = syriLorState,
                exerciseState = exerciseState,
                homeMoodState = homeMoodState,
                homeStatsState = homeStatsState,
                lightState = lightState,
                lightDetailState = lightDetailState,
                sleepDetailState = sleepDetailState,
                wellbeingState = wellbeingState,
                changesState = changesState,
                recordsState = recordsState,
                recordsFilterState = recordsFilterState,
                innerPadding = adjustedInner,
                profileDetailState = profileDetailState,
                breatheRunState = breatheRunState,
                exerciseDetailState = exerciseDetailState,
                checkinState = checkinState,
                phq9State = phq9State,
                journalState = journalState,
                journalEntryState = journalEntryState,
                chatState = chatState,
                remindersState = remindersState,
            ),
        )
    }
}
