/*
 * Posts a high-importance reminder notification whose tap reopens the main activity. The channel
 * is registered again on every post, before the notification is built. notifyId is both the
 * notification id and the PendingIntent request code, so posting again with the same id replaces
 * the shown notification and refreshes its intent.
 */
package app.reminder

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.melvovel.life.R

object NotificationPoster {

    // 情绪打卡提醒文案
    val MOOD_PROMPTS = listOf(
        "今天的情绪还没记。30 秒就够了，选个数字就行。",
        "来记一笔今天的心情吧。不用写理由，选个数就算完成。",
        "今天过得怎么样？记下来，让它有个落点。"
    )

    fun showReminderNotification(notifyId: Int, context: Context, text: String) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Create / update the reminder channel
        val channel = NotificationChannel(
            "glimmer_reminders",
            "每日提醒",
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = "打卡和计划的小提醒，温和、不催促"
        }
        // Registering a channel that already exists keeps the importance the user chose and
        // updates only its name and description.
        manager.createNotificationChannel(channel)

        // Intent that opens MainActivity
        val launchIntent = Intent().setClassName(context, "com.melvovel.life.MainActivity").apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        // FLAG_IMMUTABLE stops other apps from changing the intent. FLAG_UPDATE_CURRENT reuses the
        // PendingIntent for the same request code and updates it.
        val pendingIntent = PendingIntent.getActivity(
            context,
            notifyId,
            launchIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // This channel id must match the channel registered above; on Android 8 and later a
        // notification on an unregistered channel is not shown.
        val builder = NotificationCompat.Builder(context, "glimmer_reminders")
            .setContentTitle("微光")
            .setContentText(text)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(text)
            )

        val notification = builder.build()
        manager.notify(notifyId, notification)
    }
}
