package app.journal

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// A sandbox of their own: these screen tests leave the shared one unable to settle for later compose tests.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h1600dp")
class MoodCheckInFlowTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val watchers = Job()
    private lateinit var vm: HomeViewModel
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java)

    // The view model's own coroutines would outlive the test and keep the main looper busy.
    @After
    fun tearDown() {
        watchers.cancel()
        vm.viewModelScope.cancel()
        activity.pause().stop().destroy()
    }

    private fun awaitTrue(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            shadowOf(Looper.getMainLooper()).idle()
            compose.mainClock.advanceTimeByFrame()
            Thread.sleep(10)
        }
    }

    // The clock is stepped by hand: with it running on its own the screen never reports idle once
    // another screen test has run in the same process.
    private fun tap(text: String) {
        compose.onNodeWithText(text).performClick()
        compose.mainClock.advanceTimeBy(1000)
    }

    @Test
    fun checkInSavedOnTheRouteShowsInTheRecordsAndLeaves() {
        AndroidKeyStoreStandIn.install()
        // The one AI client of the process is built on first use; it goes to the shared backend stand-in.
        System.setProperty("glimmer.ai.baseUrl", "http://127.0.0.1:${HomeViewModelTest.backend.address.port}/")
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The view model schedules the check-in reminder; the manifest's WorkManager start-up does not run here.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        vm = HomeViewModel(app)
        CoroutineScope(Dispatchers.Main + watchers).launch { vm.recordsState.collect {} }
        lateinit var nav: NavHostController
        compose.mainClock.autoAdvance = false
        activity.setup().get().setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "home") {
                composable("home") { Text("home") }
                composable("checkin") { MoodCheckInContent(vm, nav, vm.checkInUiState.collectAsState()) }
            }
        }
        compose.mainClock.advanceTimeBy(1000)
        // Home's check-in button: prepare today's state, then open the route.
        compose.runOnIdle { NavigationAction2(vm, nav, 0).invoke() }
        compose.mainClock.advanceTimeBy(1000)
        tap("很好")
        tap("展开更多记录选项")
        tap("8h")
        tap("15 分钟")
        // A check-in saved earlier today in this process makes this an edit.
        tap(if (vm.checkInUiState.value.isEdit) "保存修改" else "保存并返回")
        awaitTrue("records") { vm.recordsState.value.entries.any { it.moodScore == 5 && it.sleepHours == 8f && it.exerciseMinutes == 15 } }
        awaitTrue("back home") { nav.currentDestination?.route == "home" }
    }
}
