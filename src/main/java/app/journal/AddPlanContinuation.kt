/*
 * Saves the text as a new comfort-list journal entry with mood tag 3, unless a current comfort
 * already has the same text; duplicates are skipped.
 */
package app.journal

suspend fun HomeViewModel.addPlan(text: String) {
    val currentComforts = recentJournals.value.comforts
    if (currentComforts.any { it.text == text }) {
        // already exists
    } else {
        journalStore.saveJournalEntry(
            editingId = 0L,
            sourceId = "wellbeing-comfort",
            title = "舒适清单",
            body = text,
            moodTag = 3
        )
    }
}
