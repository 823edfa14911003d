/*
 * Exercises HomeViewModel end to end under Robolectric, using the database and settings from
 * ServiceLocator and an AI client aimed at a local AiBackendStub. setUp builds each view model
 * through a ViewModelStore. The view model's StateFlows are kept live by collectors on the main
 * dispatcher under one Job, and awaitTrue idles the main looper until a condition holds. tearDown
 * cancels those collectors and clears the store. The tests cover check-ins, the daily line, chat
 * replies and paging, journal edits, and the settings and reminder work that each setter touches.
 */
package app.journal

import android.app.Application
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import aibackend.AiBackendStub
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.di.ServiceLocator
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.mood.CheckInUiState

@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    private lateinit var vm: HomeViewModel
    /**
     * Parent of every collector that watch and the journal tests start, so cancelling it in
     * tearDown stops them all.
     */
    private val watchers = Job()
    /**
     * Owning the view model through a store lets tearDown end it with clear().
     */
    private val store = ViewModelStore()

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        // WorkManager comes from the manifest's startup provider on a device; Robolectric runs none.
        if (!WorkManager.isInitialized()) WorkManager.initialize(ApplicationProvider.getApplicationContext(), Configuration.Builder().build())
        // The AI client is built once, on its first use, against this address.
        System.setProperty("glimmer.ai.baseUrl", "http://127.0.0.1:${backend.address.port}/")
        val app = ApplicationProvider.getApplicationContext<Application>()
        // A factory is needed because HomeViewModel takes the Application as its argument.
        vm = ViewModelProvider(store, viewModelFactory { initializer { HomeViewModel(app) } })[HomeViewModel::class.java]
    }

    // Clearing the store ends the view model's own coroutines, so none of them outlives the test.
    @After
    fun tearDown() {
        watchers.cancel()
        store.clear()
    }

    // Screens collect the states; WhileSubscribed flows run only while something does.
    private fun watch(vararg states: StateFlow<*>) {
        // Each collector runs on the main dispatcher, so its work happens when awaitTrue idles the
        // main looper.
        states.forEach { state -> CoroutineScope(Dispatchers.Main + watchers).launch { state.collect {} } }
    }

    // Database and network work run off the main thread; their results arrive through its looper.
    private fun awaitTrue(what: String, condition: () -> Boolean) {
        // Waits up to 60 seconds, idling the looper and sleeping 10 ms between checks, and fails
        // with the given name once time runs out.
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    companion object {
        /**
         * Started lazily, once per test process, and shared with other test classes through
         * backend.address.
         */
        val backend by lazy { AiBackendStub.start(0) }
    }

    @Test
    fun savedCheckInShowsOnHomeAndInRecords() {
        watch(vm.dashboardState, vm.recordsState)
        var saved: Boolean? = null
        vm.saveCheckIn(CheckInUiState(moodScore = 4, moodConfirmed = true, note = "晴天散步"), { saved = it })
        awaitTrue("save") { saved != null }
        assertTrue(saved!!)
        // Home shows the entry only after the database flow emits, so the test waits again after
        // the save callback.
        awaitTrue("home") { vm.dashboardState.value.todayEntry != null && vm.dashboardState.value.recent.isNotEmpty() }
        val today = vm.dashboardState.value.todayEntry!!
        assertEquals(4, today.moodScore)
        assertEquals("晴天散步", today.note)
        assertEquals(1, vm.dashboardState.value.checkinStreak)
        awaitTrue("records") { vm.recordsState.value.entries.any { it.note == "晴天散步" } }
        assertFalse(vm.checkInUiState.value.saveError)
    }

    @Test
    fun dailyLineIsFetchedAtStartAndKeptForToday() {
        watch(vm.dailyLine)
        awaitTrue("daily line") { vm.dailyLine.value != null }
        // The backend stand-in opens its line with the date it was asked for.
        assertTrue(vm.dailyLine.value!!.line.startsWith(LocalDate.now().toString()))
        // The view model records the fetch day in settings as an epoch day, and that record is
        // what keeps the line for the rest of today.
        assertEquals(LocalDate.now().toEpochDay(), runBlocking { vm.settings.aiLineDay.first() })
    }

    @Test
    fun chatMessageGetsTheBackendReply() {
        // The chat loads its history first, so the test waits for initializing to clear before
        // sending.
        awaitTrue("chat loaded") { !vm.chat.value.initializing }
        vm.sendChatMessage("最近睡得不太好", false)
        awaitTrue("reply") { vm.chat.value.messages.any { !it.isUser } && !vm.chat.value.loading }
        val messages = vm.chat.value.messages
        // The user message keeps its text and is not marked failed, which shows the send went
        // through.
        assertTrue(messages.first { it.isUser }.text == "最近睡得不太好" && !messages.first { it.isUser }.failed)
        assertTrue(messages.last { !it.isUser }.text.isNotBlank())
    }

    @Test
    fun journalEntrySavedThenEditedInPlace() {
        watch(vm.recordsState)
        vm.setJournalQuery(null)
        var ok: Boolean? = null
        // saveJournal is called from a coroutine on the main dispatcher, and its Boolean result
        // lands in ok.
        CoroutineScope(Dispatchers.Main + watchers).launch { ok = vm.saveJournal("雨天", "在家看书", 3) }
        awaitTrue("save") { ok != null }
        assertTrue(ok!!)
        awaitTrue("listed") { vm.recordsState.value.journals.any { it.title == "雨天" } }
        val id = vm.recordsState.value.journals.first { it.title == "雨天" }.id
        val createdAt = vm.recordsState.value.journals.first { it.id == id }.createdAt

        // Loading the entry into the draft makes the next saveJournal an edit of this id rather
        // than a new entry.
        vm.loadJournalEntry(id)
        awaitTrue("loaded") { vm.journalDraftState.value.id == id }
        assertEquals("在家看书", vm.journalDraftState.value.body)
        // A later clock, so an edit that took the time of saving would show.
        Thread.sleep(5)
        ok = null
        CoroutineScope(Dispatchers.Main + watchers).launch { ok = vm.saveJournal("雨天", "在家看完了一本书", 3) }
        awaitTrue("edit") { ok != null }
        awaitTrue("edited") { vm.recordsState.value.journals.any { it.id == id && it.body == "在家看完了一本书" } }
        assertEquals(1, vm.recordsState.value.journals.count { it.title == "雨天" })
        // A single entry titled 雨天 with an unchanged createdAt shows that the edit replaced the
        // entry in place and kept its creation time.
        assertEquals(createdAt, vm.recordsState.value.journals.first { it.id == id }.createdAt)
    }

    // The chat opens on its newest 30 messages; the older ones come back a page at a time.
    @Test
    fun chatOpensOnTheNewestMessagesAndPagesBackToTheFirst() {
        // Writes 31 messages, one more than the opening page of 30, straight through the chat
        // repository.
        runBlocking { (1..31).forEach { vm.chatRepository.addMessage("user", "第${it}条", 2) } }
        val later = ViewModelStore()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // A second view model in its own store reads the chat afresh from the database, as happens
        // when the app is reopened.
        val reopened = ViewModelProvider(later, viewModelFactory { initializer { HomeViewModel(app) } })[HomeViewModel::class.java]
        try {
            awaitTrue("chat loaded") { !reopened.chat.value.initializing }
            // The opening page holds messages 2 to 31, leaving message 1 for loadOlderChat.
            assertEquals((2..31).map { "第${it}条" }, reopened.chat.value.messages.map { it.text })
            assertTrue(reopened.chat.value.hasOlder)
            reopened.loadOlderChat()
            awaitTrue("older") { !reopened.chat.value.loadingOlder }
            // takeLast(31) ignores anything older already in the shared chat.
            assertEquals((1..31).map { "第${it}条" }, reopened.chat.value.messages.map { it.text }.takeLast(31))
        } finally {
            // Clearing the second store ends that view model's coroutines even when an assertion
            // fails.
            later.clear()
        }
    }

    // The check-in hour and the theme mode are two settings; neither setter may write the other's.
    @Test
    fun checkinHourAndThemeModeEachWriteTheirOwnSetting() {
        val settings = ServiceLocator.settings(ApplicationProvider.getApplicationContext())
        // The theme is set first, so a later hour write that overwrote it would show in the final
        // check.
        vm.setThemeMode(2)
        vm.setCheckinHour(8)
        awaitTrue("hour") { runBlocking { settings.remindHour.first() } == 8 }
        awaitTrue("theme") { runBlocking { settings.themeMode.first() } == 2 }
        vm.setCheckinHour(9)
        awaitTrue("hour again") { runBlocking { settings.remindHour.first() } == 9 }
        assertEquals(2, runBlocking { settings.themeMode.first() })
    }

    // Turning the sound on leaves the check-in reminder as its own switch says.
    @Test
    fun soundSwitchDoesNotTurnOnTheCheckinReminder() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val settings = ServiceLocator.settings(app)
        // The reminder is switched off first, so any ENQUEUED check-in work afterwards could only
        // come from the sound setter.
        vm.setCheckinRemind(false)
        awaitTrue("reminder off") { runBlocking { !settings.checkinRemind.first() } }
        // Reads the unique work name that the check-in reminder is scheduled under.
        val checkinWork = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("glimmer_checkin_remind").get() }
        awaitTrue("no check-in work") { checkinWork().none { it.state == WorkInfo.State.ENQUEUED } }
        vm.setSound(false)
        awaitTrue("sound off") { runBlocking { !settings.sound.first() } }
        vm.setSound(true)
        awaitTrue("sound on") { runBlocking { settings.sound.first() } }
        // Scheduling follows the write; give it three seconds to show up.
        val end = System.currentTimeMillis() + 3_000
        // The check-in work must stay unscheduled at every 50 ms check, since a single check right
        // after the write could pass before any scheduling ran.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(checkinWork().none { it.state == WorkInfo.State.ENQUEUED })
            Thread.sleep(50)
        }
    }
}
