package ui.journal

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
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
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JournalEditorScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val watchers = Job()

    @After
    fun tearDown() = watchers.cancel()

    @Test
    fun newEntryIsSavedAndTheEditorCloses() {
        AndroidKeyStoreStandIn.install()
        // The one AI client of the process is built on first use; it goes to the shared backend stand-in.
        System.setProperty("glimmer.ai.baseUrl", "http://127.0.0.1:${HomeViewModelTest.backend.address.port}/")
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The view model schedules the check-in reminder; the manifest's WorkManager start-up does not run here.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        val vm = HomeViewModel(app)
        CoroutineScope(Dispatchers.Main + watchers).launch { vm.recordsState.collect {} }
        var closed = false
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            JournalEditorScreen("", "", -1, onSave = vm::saveJournal, onDelete = null, onBack = { closed = true })
        }
        compose.onNodeWithText("标题（可选）").performTextInput("  傍晚 ")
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
