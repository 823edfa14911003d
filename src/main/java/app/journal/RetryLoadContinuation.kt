/*
 * Persists [enabled] by passing SetJournalAiReplyEdit as the transform of a DataStore preferences
 * edit on the owner repository's context; run suspends until the edit completes.
 */
package app.journal

import androidx.datastore.preferences.core.edit
import app.preferences.SetJournalAiReplyEdit
import app.preferences.settingsDispatcher

/** 写入一个布尔设置。*/
class RetryLoadContinuation(
    /** 宿主 ViewModel。 */
    private val owner: HomeViewModel,
    /** 启用标记。 */
    private val enabled: Boolean
) {
    /** 把 [enabled] 写入设置。 */
    suspend fun run() {
        val repository = owner.repository
        settingsDispatcher(repository.context).edit(SetJournalAiReplyEdit(enabled, null))
    }
}
