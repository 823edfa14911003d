/*
 * Returns the home view model to a first-run state: it wipes stored data on the IO dispatcher,
 * resets the in-memory states to empty defaults, clears identity and settings, and then reloads
 * from the emptied stores.
 */
package app.journal

import app.preferences.clear
import app.summary.WeeklySummary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeViewModel.resetState() {
        withContext(Dispatchers.IO) { wipeData() }
        actionCardsState.value = emptyList()
        dismissedCardIds.value = emptySet()
        aiClient.resetIdentity()
        settings.clear()
        journalDraftState.value = JournalDraft()
        _weeklySummary.value = WeeklySummary()
        pendingQueryState.value = null
        topicsState.value = AiState.Idle
        chatState.value = ChatUiState()
        withContext(Dispatchers.IO) { loadAll() }
    }
