/*
 * Saves a journal draft and reports success through onResult. Then, only for a new top-level entry
 * that has text and with both AI settings on, it asks the AI client for a short reply. The reply
 * is shown through pendingQueryState and stored encrypted on the entry.
 */
package app.journal

import app.crypto.KeystoreCipher
import kotlinx.coroutines.flow.first

suspend fun saveEntryCoroutine(
    viewModel: HomeViewModel,
    onResult: (Boolean) -> Unit,
    body: String,
    title: String,
    mood: Int,
) {
    val snapshotState = viewModel.journalDraftState
    val entryId = snapshotState.value.id
    val sourceId = snapshotState.value.sourceId
    val result =
        runCatching { viewModel.journalStore.saveJournalEntry(entryId, sourceId, title, body, mood) }.getOrNull()
    onResult(result != null)

    // The body is preferred; a blank body falls back to the title.
    val text = (if (body.isBlank()) title else body).trim()
    if (result == null) return
    // Entries that have a sourceId, or no text at all, get no AI reply.
    if (sourceId != null || text.isBlank()) return
    val aiEnhanced = viewModel.settings.aiEnhanced.first()
    if (!aiEnhanced) return
    val journalAiReply = viewModel.settings.journalAiReply.first()
    if (!journalAiReply) return

    viewModel.pendingQueryState.value = "记录已保存，微光正在读你写下的话\u2026"
    val prompt = buildString {
        append("请根据下面这段随手记录，用中文给写作者一句具体、温和的回应。")
        append("不要诊断，不要保证一切会变好，不要说教；最多80字。")
        append("若记录暗示迫切的自伤危险，温和建议立即联系身边可信赖的人或当地紧急服务。")
        appendLine("记录：")
        // The prompt carries at most the first 1500 characters of the text.
        append(text.take(1_500))
    }
    val answer = viewModel.aiClient.chat(emptyList(), prompt)?.trim()
    if (answer.isNullOrBlank()) {
        viewModel.pendingQueryState.value = "记录已经安全保存。此刻没能连接到 AI，稍后可以再写一条。"
        return
    }

    // An existing entry keeps its id, while a new entry (id 0) uses the id returned by the save.
    val value = if (entryId != 0L) entryId else result
    // A failure to encrypt or update is ignored; the answer is still shown.
    runCatching {
        val cipher = checkNotNull(KeystoreCipher.encrypt(answer)) { "Unable to encrypt AI reply" }
        viewModel.journalDao.updateReply(value, cipher)
    }
    viewModel.pendingQueryState.value = answer
}
