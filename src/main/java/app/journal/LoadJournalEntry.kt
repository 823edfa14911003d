/*
 * Fills the view model's journal draft for one entry id and marks it loaded in every case.
 */
package app.journal

internal class LoadJournalEntry(
    private val viewModel: HomeViewModel,
    private val entryId: Long,
) {
    suspend operator fun invoke() {
        // Id 0 skips the store. A null result from the store gives the same blank draft, which the
        // entry route shows as missing when its id argument is not 0.
        if (entryId == 0L) {
            viewModel.journalDraftState.value = JournalDraft(loaded = true)
            return
        }
        val item = viewModel.journalStore.loadJournalEntry(entryId)
        viewModel.journalDraftState.value = when {
            item == null -> JournalDraft(loaded = true)
            else -> JournalDraft(
                id = item.id,
                title = item.title,
                body = item.body,
                mood = item.moodTag,
                readOnly = item.sourceId != null && item.sourceId != "bliss",
                loaded = true,
                sourceId = item.sourceId,
                reply = item.reply,
            )
        }
    }
}
