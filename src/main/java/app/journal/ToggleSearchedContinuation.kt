package app.journal

import app.preferences.setSound

/** 写入一个布尔设置，再让宿主按新值继续处理。*/
class ToggleSearchedContinuation(
    /** 宿主 ViewModel。 */
    private val owner: HomeViewModel,
    /** 启用标记。 */
    private val enabled: Boolean
) {
    /** 先写入设置，再调用宿主。 */
    suspend fun run() {
        val repository = owner.settings
        repository.setSound(enabled)
        // Runs only after edit returns, so the host acts on an already stored value.
        owner.scheduleReminderCheck(enabled)
    }
}
