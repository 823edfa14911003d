package app.journal

import app.preferences.setRemindHour
import kotlinx.coroutines.flow.first

class ConfirmStateJob(private val viewModel: HomeViewModel, private val hour: Int) {

    suspend fun run() {
        this.viewModel.settings.setRemindHour(this.hour)
        // The flag is read after the hour is written, so rescheduling sees the new hour.
        val enabled: Boolean = this.viewModel.settings.checkinRemind.first()
        this.viewModel.scheduleReminderCheck(enabled)
    }
}
