package ui.mood

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import app.journal.HomeViewModel
import app.journal.HomeViewModelTest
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
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h1600dp")
class MoodCheckInScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val watchers = Job()

    @After
    fun tearDown() = watchers.cancel()

    @Test
    fun checkInSavedFromTheScreenShowsInTheRecords() {
        AndroidKeyStoreStandIn.install()
        // The one AI client of the process is built on first use; it goes to the shared backend stand-in.
        System.setProperty("glimmer.ai.baseUrl", "http://127.0.0.1:${HomeViewModelTest.backend.address.port}/")
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The view model schedules the check-in reminder; the manifest's WorkManager start-up does not run here.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        val vm = HomeViewModel(app)
        CoroutineScope(Dispatchers.Main + watchers).launch { vm.recordsState.collect {} }
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            val state = vm.checkInUiState.collectAsState().value
            MoodCheckInScreen(state, { vm.checkInUiState.value = it }, { vm.saveCheckIn(vm.checkInUiState.value) {} })
        }
        compose.mainClock.advanceTimeBy(5000)
        // No mood picked yet: the save button asks for one and stays off.
        compose.onNodeWithText("先选一个心情").assertIsNotEnabled()
        compose.onNodeWithText("不错").performClick()
        compose.onNodeWithText("展开更多记录选项").performClick()
        compose.onNodeWithText("8h").performClick()
        compose.onNodeWithText("15 分钟").performClick()
        compose.onNodeWithText("保存并返回").performClick()
        val end = System.currentTimeMillis() + 15_000
        while (vm.recordsState.value.entries.none { it.moodScore == 4 }) {
            check(System.currentTimeMillis() < end) { "the check-in never reached the records" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val entry = vm.recordsState.value.entries.first { it.moodScore == 4 }
        assertEquals(8f, entry.sleepHours)
        assertEquals(15, entry.exerciseMinutes)
    }
}
