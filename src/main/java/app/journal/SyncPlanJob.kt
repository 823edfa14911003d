/*
 * Writes the check-in reminder switch into the preferences store and suspends until the edit
 * completes.
 */
package app.journal

import androidx.datastore.preferences.core.edit
import app.preferences.SetCheckinRemindEdit
import app.preferences.dataStore

class SyncPlanJob(private val viewModel: HomeViewModel, private val enabled: Boolean) {

    suspend fun run() {
        this.viewModel.repository.context.dataStore.edit(SetCheckinRemindEdit(this.enabled))
    }
}
