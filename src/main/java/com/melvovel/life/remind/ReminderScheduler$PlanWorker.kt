/*
 * WorkManager worker that reads a plan title from its input data and posts a reminder naming that
 * title; every path returns success, so no retry is ever scheduled.
 */
package com.melvovel.life.remind

import app.reminder.NotificationPoster
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

/** 计划提醒：按输入的 title 弹出提醒通知。 */
class `ReminderScheduler$PlanWorker`(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // Without a title nothing is posted.
        val title = inputData.getString("title") ?: return Result.success()
        // Falls back to the title's hash, so repeated runs for one title reuse one id.
        val notifyId = inputData.getInt("notify_id", title.hashCode())
        val prompt = "现在是「${title}」的时间。做多少算多少，开始就好。"
        NotificationPoster.showReminderNotification(notifyId, applicationContext, prompt)
        return Result.success()
    }
}
