package app.journal

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

/**
 * Holds every screen's state and passes each one unchanged into the navigation graph builder. A
 * new screen state has to be added both here and in the builder call.
 */
class AppRootScaffoldContent(
    private val navController: NavHostController,
    private val viewModel: HomeViewModel,
    private val moodHistoryState: androidx.compose.runtime.State<List<MoodEvent>>,
    private val streakState: androidx.compose.runtime.State<StreakSnapshot?>,
    private val sleepSummaryState: androidx.compose.runtime.State<SleepSummary?>,
    private val accountState: androidx.compose.runtime.State<Account?>,
    private val syriLorState: androidx.compose.runtime.State<SyriLor>,
    private val exerciseState: androidx.compose.runtime.State<List<ExerciseSession>>,
    private val homeMoodState: androidx.compose.runtime.State<MoodSummary>,
    private val homeStatsState: androidx.compose.runtime.State<HomeStats>,
    private val lightState: androidx.compose.runtime.State<List<LightExposure>>,
    private val lightDetailState: androidx.compose.runtime.State<List<LightExposure>>,
    private val sleepDetailState: androidx.compose.runtime.State<List<SleepSession>>,
    private val wellbeingState: androidx.compose.runtime.State<WellbeingTrend>,
    private val changesState: androidx.compose.runtime.State<List<DailyContextChange>>,
    private val recordsState: androidx.compose.runtime.State<List<SystemHealthRecord>>,
    private val recordsFilterState: androidx.compose.runtime.State<RecordFilter>,
    private val profileDetailState: androidx.compose.runtime.State<ProfileDetail>,
    private val breatheRunState: androidx.compose.runtime.State<BreatheRun>,
    private val exerciseDetailState: androidx.compose.runtime.State<List<ExerciseSession>>,
    private val checkinState: androidx.compose.runtime.State<List<MoodEvent>>,
    private val phq9State: androidx.compose.runtime.State<List<Phq9Record>>,
    private val journalState: androidx.compose.runtime.State<List<JournalAggregatedEntry>>,
    private val journalEntryState: androidx.compose.runtime.State<List<JournalEntry>>,
    private val dashboardState: androidx.compose.runtime.State<DashboardSide>,
    private val insightsState: androidx.compose.runtime.State<TimePowerSystem.Report?>,
) {
    // Builds the navigation host that fills the scaffold body. Both the scaffold's own padding and
    // a padding computed from the system bars go to the builder, which picks one per screen.
    @Composable
    operator fun invoke(scaffoldPadding: PaddingValues) {
        // 顶部在状态栏高度之上再留 8.dp,底部在导航栏高度之上再留 16.dp。
        val extraTop = 8.dp +
            WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
        // Example: a 24.dp status bar gives 32.dp on top, and a 48.dp navigation bar gives 64.dp
        // at the bottom. Insets are read on each composition, so the values follow bar changes.
        val extraBottom = 16.dp +
            WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
        // Only top and bottom are set; start and end stay at 0.dp.
        val adjustedInner = PaddingValues(top = extraTop, bottom = extraBottom)
        // "home" must be a route the builder registers, or NavHost fails when it builds the graph.
        NavHost(
            navController = navController,
            startDestination = "home",
            modifier = Modifier.fillMaxSize(),
            builder = NavHostGraphBuilder(
                viewModel = viewModel,
                navController = navController,
                accountState = accountState,
                inner = scaffoldPadding,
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
                adjustedInner = adjustedInner,
                profileDetailState = profileDetailState,
                breatheRunState = breatheRunState,
                exerciseDetailState = exerciseDetailState,
                checkinState = checkinState,
                phq9State = phq9State,
                journalState = journalState,
                journalEntryState = journalEntryState,
                dashboardState = dashboardState,
                insightsState = insightsState,
            ),
        )
    }
}
