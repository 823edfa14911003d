/*
 * Builds the app's root screen, which is either the onboarding screen alone or a Scaffold whose
 * content is a navigation host fed by view-model state. GlimmerAppRoot collects every
 * HomeViewModel flow it needs, plus the sleep-audio service's store, and passes the current values
 * into GlimmerNavHost, so a change in any of them recomposes the root. The current back-stack
 * route and the shared NavHostController go to the top- and bottom-bar builders. GlimmerBottomBar
 * and GlimmerTopBar are Material 3 bar layouts taking a controller and route, or a title and click
 * handler. A reply dialog is drawn over the Scaffold while the view model holds a pending query.
 */
@file:JvmName("GlimmerAppRootKt")

package app.journal

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.melvovel.life.ui.audio.SleepAudioService
import navigation.TopLevelDestination
import ui.onboarding.OnboardingScreen

@Composable
fun GlimmerAppRoot(vm: HomeViewModel, showOnboarding: Boolean, onFinishOnboarding: (Any?) -> Unit) {
    // Returning early means no nav controller is remembered and no flows are collected while
    // onboarding shows, and the onboarding callback is handed through unchanged.
    if (showOnboarding) {
        OnboardingScreen(onFinishOnboarding)
        return
    }
    val navController = rememberNavController()
    // Reading the back-stack entry as state recomposes this function on every navigation; a
    // missing entry or a null route becomes an empty string.
    val currentRoute = navController.currentBackStackEntryAsState().value?.destination?.route ?: ""

    // Each collection follows the lifecycle, so collection pauses while the screen is below the
    // started state, and the latest value is still read below.
    val insightsState = vm.insightsState.collectAsStateWithLifecycle()
    val moodEntries = vm.moodEntries.collectAsStateWithLifecycle()
    val chatUi = vm.chatUi.collectAsStateWithLifecycle()
    val tabContentState = vm.tabContentState.collectAsStateWithLifecycle()
    val chatScreenState = vm.chatScreenState.collectAsStateWithLifecycle()
    val chatInput = vm.chatInput.collectAsStateWithLifecycle()
    val sleepAudio = vm.sleepAudio.collectAsStateWithLifecycle()
    val soundEnabled = vm.soundEnabled.collectAsStateWithLifecycle()
    val sleepAudioPlaying = vm.sleepAudioPlaying.collectAsStateWithLifecycle()
    // This store is read from SleepAudioService, not from the view model.
    val sleepStateStore = SleepAudioService.sleepStateStore.collectAsStateWithLifecycle()
    val soundName = vm.soundName.collectAsStateWithLifecycle()
    val timerMinutes = vm.timerMinutes.collectAsStateWithLifecycle()
    val pinEnabled = vm.pinEnabled.collectAsStateWithLifecycle()
    val nightMode = vm.nightMode.collectAsStateWithLifecycle()
    val pendingQuery = vm.pendingQuery.collectAsStateWithLifecycle()
    val topics = vm.topics.collectAsStateWithLifecycle()
    val dailyLine = vm.dailyLine.collectAsStateWithLifecycle()
    val banner = vm.banner.collectAsStateWithLifecycle()
    val loading = vm.loading.collectAsStateWithLifecycle()
    val draftText = vm.draftText.collectAsStateWithLifecycle()
    val selectedCard = vm.selectedCard.collectAsStateWithLifecycle()
    val selectedTab = vm.selectedTab.collectAsStateWithLifecycle()
    val reminderListState = vm.reminderListState.collectAsStateWithLifecycle()
    val dashboardState = vm.dashboardState.collectAsStateWithLifecycle()
    val recentJournals = vm.recentJournals.collectAsStateWithLifecycle()

    // Top and bottom bars are only shown on top-level destinations
    val topLevelRoutes = TopLevelDestination.entries.map { it.route }
    // An exact match is required: a route such as "breathe/3/run" matches no top-level route, so
    // both bars are hidden for it.
    val mapVisible = topLevelRoutes.any { it == currentRoute }

    val reminder = currentRoute.startsWith("breathe/")
    val achievementVisibility = reminder && currentRoute.contains("/run")
    val journalListVisible = currentRoute.startsWith("journal")

    Scaffold(
        topBar = {
            // The tab's label is the title, and the action opens the profile.
            AppRootAnimatedContent(mapVisible, navController, currentRoute)()
        },
        bottomBar = {
            AnimatedRootContent(mapVisible, navController, currentRoute)
        },
        containerColor = MaterialTheme.colorScheme.background,
        content = { innerPadding ->
            GlimmerNavHost(
                navController,
                vm,
                innerPadding,
                insightsState.value,
                sleepStateStore.value,
                soundName.value,
                chatScreenState.value,
                dailyLine.value,
                pinEnabled.value,
                loading.value,
                draftText.value,
                dashboardState.value,
                selectedCard.value,
                timerMinutes.value,
                recentJournals.value,
                chatInput.value,
                tabContentState.value,
                topics.value,
                sleepAudioPlaying.value,
                soundEnabled.value,
                selectedTab.value,
                chatUi.value,
                moodEntries.value,
                sleepAudio.value,
                nightMode.value,
                banner.value,
                reminderListState.value
            )
        }
    )

    // Journal reply dialog
    if (pendingQuery.value != null) {
        // The dialog stays up while pendingQuery is non-null; dismissing it asks the view model to
        // clear the notice, which removes the dialog on the next recomposition.
        AlertDialog(
            onDismissRequest = { vm.clearJournalReplyNotice() },
            confirmButton = { (ClearReplyNoticeButton(vm) as @Composable () -> Unit)() },
            title = ComposableLambdas.thirdRootContent as @Composable () -> Unit,
            text = { Text(text = pendingQuery.value ?: "") }
        )
    }
}

@Composable
internal fun GlimmerBottomBar(navController: NavHostController, route: String) {
    // The same surfaceContainerLow colour fills both the modifier background and the bar
    // container, and tonal elevation 0 keeps the container from being tinted.
    val bg = MaterialTheme.colorScheme.surfaceContainerLow
    // The background is applied before navigationBarsPadding, so the colour extends under the
    // system navigation bar while the items sit above it.
    NavigationBar(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surfaceContainerLow)
            .navigationBarsPadding(),
        containerColor = bg,
        tonalElevation = 0.dp,
        content = { with(BottomBarContent(navController, route)) { invoke() } }
    )
}

/**
 * The opt-in is required because CenterAlignedTopAppBar is marked experimental in Material 3; the
 * empty navigationIcon leaves the leading slot blank.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun GlimmerTopBar(title: String, onClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CenterAlignedTopAppBar(
            title = { (TopBarTitle(title) as @Composable () -> Unit)() },
            navigationIcon = {},
            actions = { with(TopBarNavIcon(onClick)) { invoke() } },
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = MaterialTheme.colorScheme.background
            )
        )
    }
}
