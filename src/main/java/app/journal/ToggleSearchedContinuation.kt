/*
 * Writes [enabled] through SetSoundEdit in a DataStore preferences edit, then reads the first
 * reminderEnabled value and passes it to owner.scheduleReminderCheck, strictly after the write
 * finishes.
 */
package app.journal

import androidx.datastore.preferences.core.edit
import app.preferences.SetSoundEdit
import app.preferences.settingsDispatcher
import kotlinx.coroutines.flow.first

/** 写入一个布尔设置，再让宿主按新值继续处理。*/
class ToggleSearchedContinuation(
    /** 宿主 ViewModel。 */
    private val owner: HomeViewModel,
    /** 启用标记。 */
    private val enabled: Boolean
) {
    /** 先写入设置，再调用宿主。 */
    suspend fun run() {
        val repository = owner.repository
        settingsDispatcher(repository.context).edit(SetSoundEdit(enabled, null))
        owner.scheduleReminderCheck(repository.reminderEnabled.first())
    }
}
