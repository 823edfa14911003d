package ui.journal

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import app.journal.HomeViewModel
import app.journal.HomeViewModelTest
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
// A sandbox of their own: these screen tests leave the shared one unable to settle for later compose tests.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class JournalEditorScreenTest {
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

    @Test
    fun newEntryIsSavedAndTheEditorCloses() {
        AndroidKeyStoreStandIn.install()
        // The one AI client of the process is built on first use; it goes to the shared backend stand-in.
        System.setProperty("glimmer.ai.baseUrl", "http://127.0.0.1:${HomeViewModelTest.backend.address.port}/")
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The view model schedules the check-in reminder; the manifest's WorkManager start-up does not run here.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        vm = HomeViewModel(app)
        CoroutineScope(Dispatchers.Main + watchers).launch { vm.recordsState.collect {} }
        var closed = false
        // The clock is stepped by hand, as in the other screen tests.
        compose.mainClock.autoAdvance = false
        activity.setup().get().setContent {
            JournalEditorScreen("", "", -1, onSave = vm::saveJournal, onDelete = null, onBack = { closed = true })
        }
        compose.mainClock.advanceTimeBy(1000)
        compose.onNodeWithText("标题（可选）").performTextInput("  傍晚 ")
        compose.mainClock.advanceTimeBy(1000)
        compose.onNodeWithText("保存").performClick()
        val end = System.currentTimeMillis() + 15_000
        while (!closed) {
            check(System.currentTimeMillis() < end) { "the editor never closed" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        while (vm.recordsState.value.journals.isEmpty()) {
            check(System.currentTimeMillis() < end) { "the entry never reached the records" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("傍晚", vm.recordsState.value.journals.single().title)
        assertTrue(closed)
    }
}
