/*
 * Upserts a reminder row built from title and time, then reloads the reminders.
 */
package app.journal

import com.melvovel.life.data.local.ReminderEntity

suspend fun HomeViewModel.upsertReminder(title: String, hour: Int, minute: Int) {
    reminderDao.upsert(ReminderEntity(title = title, hour = hour, minute = minute))
    loadReminders()
}
