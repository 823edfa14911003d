/*
 * Records a content preference as a journal entry with source "wellbeing-muted"; unlike the breath
 * feedback save, failures reach the caller.
 */
package app.journal

internal class SetMutedPreference(
    private val viewModel: HomeViewModel,
    private val preferenceValue: String,
) {
    suspend operator fun invoke() {
        viewModel.journalStore.saveJournalEntry(
            editingId = 0L,
            sourceId = "wellbeing-muted",
            title = "内容偏好",
            body = preferenceValue,
            moodTag = 3,
        )
    }
}
