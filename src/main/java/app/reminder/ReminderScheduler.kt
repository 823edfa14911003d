/*
 * Schedules daily reminders through WorkManager: one periodic job per valid plan and a single
 * check-in job. Each first run is delayed by delayUntilTime so it lands on the chosen clock time,
 * then repeats every day. Jobs are enqueued under unique names with the UPDATE policy, so
 * scheduling again updates the existing job instead of adding a duplicate.
 */
package app.reminder

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.melvovel.life.remind.`ReminderScheduler$CheckinWorker` as CheckinWorker
import com.melvovel.life.remind.`ReminderScheduler$PlanWorker` as PlanWorker
import java.time.Duration
import java.time.LocalDateTime
import java.time.LocalTime
import java.util.concurrent.TimeUnit

object ReminderScheduler {

    // Time left until the next hour:minute, today if still ahead, otherwise tomorrow
    fun delayUntilTime(hour: Int, minute: Int): Duration {
        val now = LocalDateTime.now()
        val today = now.toLocalDate().atTime(LocalTime.of(hour, minute))
        // Example: at 21:30 asking for 08:00 gives tomorrow 08:00, a 10h30m delay. A time equal to
        // now also moves to tomorrow.
        val next = if (today.isAfter(now)) today else today.plusDays(1)
        return Duration.between(now, next)
    }

    @JvmStatic
    fun schedulePlanReminders(context: Context, plans: List<Triple<Long, String, Pair<Int, Int>>>) {
        val wm = WorkManager.getInstance(context)
        // Cancelling the whole tag first drops jobs for plans that are no longer in the list; the
        // remaining plans are then enqueued again.
        wm.cancelAllWorkByTag("glimmer_plan_remind")
        // Plans with an hour or minute out of range are skipped, so LocalTime.of never throws
        // here.
        plans.filter { it.third.first in 0..23 && it.third.second in 0..59 }.forEach { (id, title, time) ->
            val workName = "glimmer_plan_remind_$id"
            val request = PeriodicWorkRequestBuilder<PlanWorker>(1, TimeUnit.DAYS)
                .setInitialDelay(delayUntilTime(time.first, time.second))
                .setInputData(
                    workDataOf(
                        "title" to title,
                        "notify_id" to (id + 2000).toInt()
                    )
                )
                .addTag("glimmer_plan_remind")
                .build()
            wm.enqueueUniquePeriodicWork(workName, ExistingPeriodicWorkPolicy.UPDATE, request)
        }
    }

    @JvmStatic
    fun scheduleCheckinReminder(context: Context, enabled: Boolean, hour: Int) {
        val wm = WorkManager.getInstance(context)
        // When disabled, the unique check-in job is cancelled and nothing is scheduled.
        if (!enabled) {
            wm.cancelUniqueWork("glimmer_checkin_remind")
            return
        }
        val request = PeriodicWorkRequestBuilder<CheckinWorker>(1, TimeUnit.DAYS)
            .setInitialDelay(delayUntilTime(hour, 0))
            .build()
        wm.enqueueUniquePeriodicWork("glimmer_checkin_remind", ExistingPeriodicWorkPolicy.UPDATE, request)
    }
}
