package app.journal

suspend fun HomeViewModel.addPlan(text: String) {
    val currentComforts = recentJournals.state.value.comforts
    // Exact, case-sensitive text match; a duplicate saves nothing.
    if (currentComforts.any { it.text == text }) {
        // already exists
    } else {
        journalStore.saveJournalEntry(
            entryId = 0L,
            entryType = "wellbeing-comfort",
            title = "舒适清单",
            content = text,
            moodScore = 3
        )
    }
}
