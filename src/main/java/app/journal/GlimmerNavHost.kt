package app.journal

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController

/**
 * The scaffold body: hands the root's collected values, and the states only the routes read, to
 * [AppRootScaffoldContent], which builds the nav host.
 */
@Composable
internal fun GlimmerNavHost(
    navController: NavHostController,
    vm: HomeViewModel,
    innerPadding: PaddingValues,
    insights: Any?,
    sleepStateStore: Any?,
    soundName: Any?,
    chatScreenState: Any?,
    dailyLine: AiDailyLine?,
    ambientEnabled: Any?,
    loading: Any?,
    draftText: Any?,
    dashboardState: Any?,
    selectedCard: Any?,
    timerMinutes: Any?,
    recentJournals: Any?,
    chatInput: Any?,
    tabContentState: Any?,
    topics: Any?,
    sleepAudioPlaying: Any?,
    soundEnabled: Any?,
    selectedTab: Any?,
    chatUi: Any?,
    moodEntries: Any?,
    sleepAudio: Any?,
    themeMode: Any?,
    banner: Any?,
    reminderListState: Any?,
) {
    AppRootScaffoldContent(
        navController,
        vm,
        moodHistoryState = rememberUpdatedState(dashboardState),
        streakState = rememberUpdatedState(sleepStateStore),
        sleepSummaryState = rememberUpdatedState(soundName),
        accountState = vm.profileState.collectAsStateWithLifecycle(),
        syriLorState = rememberUpdatedState(dailyLine),
        exerciseState = vm.aiEnhanced.collectAsStateWithLifecycle(),
        homeMoodState = rememberUpdatedState(banner),
        homeStatsState = rememberUpdatedState(ambientEnabled),
        lightState = vm.lightState.collectAsStateWithLifecycle(),
        lightDetailState = rememberUpdatedState(dailyLine?.line),
        sleepDetailState = rememberUpdatedState(timerMinutes),
        wellbeingState = rememberUpdatedState(recentJournals),
        changesState = vm.safetyPlanState.collectAsStateWithLifecycle(),
        recordsState = rememberUpdatedState(tabContentState),
        recordsFilterState = rememberUpdatedState(insights),
        profileDetailState = rememberUpdatedState(sleepAudioPlaying),
        breatheRunState = rememberUpdatedState(soundEnabled),
        exerciseDetailState = rememberUpdatedState(banner),
        checkinState = vm.checkInUiState.collectAsStateWithLifecycle(),
        phq9State = vm.phq9History.collectAsStateWithLifecycle(),
        journalState = vm.journalDraftState.collectAsStateWithLifecycle(),
        journalEntryState = vm.journalAiReply.collectAsStateWithLifecycle(),
        chatState = rememberUpdatedState(chatScreenState),
        remindersState = rememberUpdatedState(reminderListState),
    )(innerPadding)
}
