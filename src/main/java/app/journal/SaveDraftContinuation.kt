/*
 * Persists [text] by passing SetNicknameEdit as the transform of a DataStore preferences edit on
 * the owner repository's context; run suspends until the edit completes.
 */
package app.journal

import androidx.datastore.preferences.core.edit
import app.preferences.SetNicknameEdit
import app.preferences.settingsDispatcher

/** 把一段文本写入设置。*/
class SaveDraftContinuation(
    /** 宿主 ViewModel。 */
    private val owner: HomeViewModel,
    /** 输入文本。 */
    private val text: String
) {
    /** 把 [text] 写入设置。 */
    suspend fun run() {
        val repository = owner.repository
        settingsDispatcher(repository.context).edit(SetNicknameEdit(text, null))
    }
}
