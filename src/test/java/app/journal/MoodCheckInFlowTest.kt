package app.journal

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h1600dp")
class MoodCheckInFlowTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val watchers = Job()

    @After
    fun tearDown() = watchers.cancel()

    private fun awaitTrue(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun checkInSavedOnTheRouteShowsInTheRecordsAndLeaves() {
        AndroidKeyStoreStandIn.install()
        // The one AI client of the process is built on first use; it goes to the shared backend stand-in.
        System.setProperty("glimmer.ai.baseUrl", "http://127.0.0.1:${HomeViewModelTest.backend.address.port}/")
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The view model schedules the check-in reminder; the manifest's WorkManager start-up does not run here.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        val vm = HomeViewModel(app)
        CoroutineScope(Dispatchers.Main + watchers).launch { vm.recordsState.collect {} }
        lateinit var nav: NavHostController
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "home") {
                composable("home") { Text("home") }
                composable("checkin") { MoodCheckInContent(vm, nav, vm.checkInUiState.collectAsState()) }
            }
        }
        compose.mainClock.advanceTimeBy(5000)
        // Home's check-in button: prepare today's state, then open the route.
        compose.runOnIdle { NavigationAction2(vm, nav, 0).invoke() }
        // No mood picked yet: the save button asks for one and stays off.
        compose.onNodeWithText("先选一个心情").assertIsNotEnabled()
        compose.onNodeWithText("不错").performClick()
        compose.onNodeWithText("展开更多记录选项").performClick()
        compose.onNodeWithText("8h").performClick()
        compose.onNodeWithText("15 分钟").performClick()
        compose.onNodeWithText("保存并返回").performClick()
        awaitTrue("records") { vm.recordsState.value.entries.any { it.moodScore == 4 } }
        val entry = vm.recordsState.value.entries.first { it.moodScore == 4 }
        assertEquals(8f, entry.sleepHours)
        assertEquals(15, entry.exerciseMinutes)
        awaitTrue("back home") { nav.currentDestination?.route == "home" }
    }
}
