package app.journal

import app.preferences.setCheckinRemind

class SyncPlanJob(private val viewModel: HomeViewModel, private val enabled: Boolean) {

    suspend fun run() {
        // Only the check-in reminder flag is written; nothing is rescheduled here.
        this.viewModel.settings.setCheckinRemind(this.enabled)
    }
}
