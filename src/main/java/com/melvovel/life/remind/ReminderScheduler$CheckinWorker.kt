/*
 * WorkManager worker that posts one reminder notification with a randomly chosen prompt and always
 * reports success, so WorkManager never retries it.
 */
package com.melvovel.life.remind

import app.reminder.NotificationPoster
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

/** 打卡提醒：随机取一句提示语并发出通知。 */
class `ReminderScheduler$CheckinWorker`(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val prompt = NotificationPoster.MOOD_PROMPTS.random()
        // Every check-in run passes the same fixed notification id.
        NotificationPoster.showReminderNotification(1001, applicationContext, prompt)
        return Result.success()
    }
}
