/*
 * Checks ReminderScheduler against the WorkManager set up in the test. Check-in and plan reminders
 * become unique work named by kind and plan id, and rescheduling the plans cancels any plan no
 * longer listed. HomeViewModel's reminder switch schedules or cancels that plan's work. The last
 * test posts a reminder notification and checks its text and that its tap intent targets the main
 * activity.
 */
package app.reminder

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.journal.HomeViewModel
import app.journal.ReminderItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReminderSchedulerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    // The app gets WorkManager from the manifest's startup provider, which Robolectric does not run.
    @Before
    fun initWorkManager() {
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
    }

    /**
     * Gives the state of the single work item under a unique name, or null when nothing was ever
     * enqueued under it.
     */
    private fun state(name: String) =
        WorkManager.getInstance(context).getWorkInfosForUniqueWork(name).get().singleOrNull()?.state

    @Test
    fun checkinAndPlanRemindersAreUniquePeriodicWork() {
        ReminderScheduler.scheduleCheckinReminder(context, true, 21)
        // Plan 8 asks for hour 25, which is not a valid hour, and gets no work at all.
        ReminderScheduler.schedulePlanReminders(context, listOf(Triple(7L, "散步", 8 to 30), Triple(8L, "坏时间", 25 to 0)))
        assertEquals(WorkInfo.State.ENQUEUED, state("glimmer_checkin_remind"))
        assertEquals(WorkInfo.State.ENQUEUED, state("glimmer_plan_remind_7"))
        assertEquals(null, state("glimmer_plan_remind_8"))

        // Rescheduling the plans drops the removed one and leaves the check-in reminder alone.
        ReminderScheduler.schedulePlanReminders(context, emptyList())
        assertEquals(WorkInfo.State.CANCELLED, state("glimmer_plan_remind_7"))
        assertEquals(WorkInfo.State.ENQUEUED, state("glimmer_checkin_remind"))

        ReminderScheduler.scheduleCheckinReminder(context, false, 21)
        // Passing false with the same hour cancels the check-in work instead of rescheduling it.
        assertEquals(WorkInfo.State.CANCELLED, state("glimmer_checkin_remind"))
    }

    @Test
    fun planReminderSwitchedOffIsNoLongerScheduled() {
        keystore.AndroidKeyStoreStandIn.install()
        val vm = HomeViewModel(context as Application)
        // Item id 9 gives the unique name ending in _9. The item itself is the same in both calls,
        // so only the flag passed to setReminderEnabled changes.
        val walk = ReminderItem(9L, "散步", 8, 30, true)
        runBlocking { vm.setReminderEnabled(walk, true) }
        assertEquals(WorkInfo.State.ENQUEUED, state("glimmer_plan_remind_9"))
        runBlocking { vm.setReminderEnabled(walk, false) }
        assertEquals(WorkInfo.State.CANCELLED, state("glimmer_plan_remind_9"))
    }

    @Test
    fun reminderNotificationOpensTheApp() {
        NotificationPoster.showReminderNotification(1001, context, NotificationPoster.MOOD_PROMPTS[0])
        val manager = context.getSystemService(NotificationManager::class.java)
        val posted = shadowOf(manager).getNotification(1001)
        assertEquals(NotificationPoster.MOOD_PROMPTS[0], shadowOf(posted).contentText)
        // savedIntent is the Intent inside the notification's PendingIntent, so its component
        // names the activity a tap opens.
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals("com.melvovel.life.MainActivity", tap.component?.className)
    }
}
