package app.journal

import androidx.datastore.preferences.core.edit
import app.preferences.ResetEdit
import app.preferences.dataStore
import app.summary.WeeklySummary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeViewModel.resetState() {
        // Storage is wiped on IO before the in-memory state is cleared. loadAll runs last, so it
        // reads the emptied stores.
        withContext(Dispatchers.IO) { wipeData() }
        _segments.value = emptyList()
        _doneCards.value = emptySet()
        identityRepository.resetIdentity()
        repository.context.dataStore.edit(ResetEdit(2, null))
        _editingEntry.value = null
        _weeklySummary.value = WeeklySummary()
        _lastAnalysis.value = null
        _reportState.value = ReportIdle
        chatState.value = ChatUiState()
        withContext(Dispatchers.IO) { loadAll() }
    }
