/*
 * Saves a breath note as a journal entry with source "breath-feedback" and editing id 0; any
 * failure from the save is caught and dropped.
 */
package app.journal

internal class SendBreathFeedback(
    private val viewModel: HomeViewModel,
    private val baseLabel: String,
    private val note: String,
) {
    suspend operator fun invoke() {
        runCatching {
            viewModel.journalStore.saveJournalEntry(
                editingId = 0L,
                sourceId = "breath-feedback",
                title = "$baseLabel · 呼吸感受",
                body = note,
                moodTag = -1,
            )
        }
    }
}
