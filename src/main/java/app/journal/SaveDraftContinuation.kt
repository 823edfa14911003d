package app.journal

import app.preferences.setNickname

/** 把一段文本写入设置。*/
class SaveDraftContinuation(
    /** 宿主 ViewModel。 */
    private val owner: HomeViewModel,
    /** 输入文本。 */
    private val text: String
) {
    /** 把 [text] 写入设置。 */
    suspend fun run() {
        val repository = owner.settings
        // Stores text as given, empty string included; run returns once the edit completes.
        repository.setNickname(text)
    }
}
