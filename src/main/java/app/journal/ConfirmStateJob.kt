/*
 * Saves the reminder hour to preferences, then reads the first reminder-enabled value and
 * reschedules the reminder check with it once the write has finished.
 */
package app.journal

import androidx.datastore.preferences.core.edit
import app.preferences.SetRemindHourEdit
import app.preferences.dataStore
import kotlinx.coroutines.flow.first

class ConfirmStateJob(private val viewModel: HomeViewModel, private val hour: Int) {

    suspend fun run() {
        this.viewModel.repository.context.dataStore.edit(SetRemindHourEdit(this.hour))
        val enabled: Boolean = this.viewModel.repository.reminderEnabled.first()
        this.viewModel.scheduleReminderCheck(enabled)
    }
}
