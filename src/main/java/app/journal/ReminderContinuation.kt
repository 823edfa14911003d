/*
 * Persists [index] by passing SetSleepMinutesEdit as the transform of a DataStore preferences edit
 * on the owner repository's context; run suspends until the edit completes.
 */
package app.journal

import androidx.datastore.preferences.core.edit
import app.preferences.SetSleepMinutesEdit
import app.preferences.settingsDispatcher

/** 把一个整数值写入设置。*/
class ReminderContinuation(
    /** 宿主 ViewModel。 */
    private val owner: HomeViewModel,
    /** 设定值。 */
    private val index: Int
) {
    /** 把 [index] 写入设置。 */
    suspend fun run() {
        val repository = owner.repository
        settingsDispatcher(repository.context).edit(SetSleepMinutesEdit(index, null))
    }
}
