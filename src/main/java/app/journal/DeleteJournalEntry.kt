/*
 * Deletes the journal entry with entryId through the view model's DAO.
 */
package app.journal

class DeleteJournalEntry(
    private val entryId: Long,
    private val viewModel: HomeViewModel,
) {
    suspend operator fun invoke() {
        viewModel.journalDao.delete(entryId)
    }
}
