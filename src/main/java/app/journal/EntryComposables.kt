/*
 * Renders the journal entry route from the shared draft state in one of three ways: a centered
 * loading text until the draft is loaded, a not-found message with a back button, or the editor.
 * The State values are read during composition, so the screen recomposes when they change. Editor
 * events go to HomeViewModel, and every exit goes through BackNavigator.
 */
package app.journal

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import app.navigation.BackNavigator
import ui.journal.JournalEditorScreen

internal class EntryComposables(
    private val viewModel: HomeViewModel,
    private val navigator: BackNavigator,
    private val uiState: State<JournalDraft>,
    private val isEditable: State<Boolean>,
    private val isAiEnabled: State<Boolean>,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        val draft = uiState.value
        // This check runs first, so the id test below never sees a draft that has not loaded yet.
        if (!draft.loaded) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                Text(text = "正在打开记录…")
            }
            return
        }

        val id = draft.id
        // An empty draft while the route still asks for an entry means the entry is gone.
        if (id == 0L && entry.arguments?.getLong("id") != 0L) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(text = "这条记录已不存在。")
                    TextButton(onClick = navigator::pop) {
                        Text(text = "返回")
                    }
                }
            }
            return
        }

        // Keyed by the entry id so the editor starts fresh for each entry.
        key(draft.id) {
            val sourceId = draft.sourceId
            // A null sourceId marks an entry the user wrote, and only such entries can be edited;
            // source "bliss" still counts as source aware. For example, sourceId "bliss" with
            // isEditable true gives showSourceAware true but editable false.
            JournalEditorScreen(
                title = draft.title,
                body = draft.body,
                mood = draft.mood,
                readOnly = draft.readOnly,
                showSourceAware = sourceId == null || sourceId == "bliss",
                editable = isEditable.value && sourceId == null,
                aiEnabled = isAiEnabled.value,
                reply = draft.reply,
                onAiToggle = viewModel::setJournalAiReply,
                onSave = viewModel::saveJournal,
                onDelete = if (id != 0L) ({
                    // Delete is only offered for a saved entry (id not 0). It pops the route
                    // first, then deletes by the id captured here.
                    navigator.pop()
                    deleteJournalEntry(viewModel, id)
                }) else null,
                onBack = navigator::pop,
            )
        }
    }
}

/** The editor's delete, in the form the route calls it. */
internal fun deleteJournalEntry(viewModel: HomeViewModel, id: Long) = viewModel.deleteJournalEntry(id)
