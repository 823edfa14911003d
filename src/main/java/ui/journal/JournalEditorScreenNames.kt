package ui.journal

import androidx.compose.runtime.Composable

/** The editor under the names the journal route passes; an absent reply shows none. */
@Composable
fun JournalEditorScreen(
    title: String,
    body: String,
    mood: Int,
    readOnly: Boolean,
    showSourceAware: Boolean,
    editable: Boolean,
    aiEnabled: Boolean,
    reply: String?,
    onAiToggle: (Boolean) -> Unit,
    onSave: suspend (String, String, Int) -> Boolean,
    onDelete: (() -> Unit)?,
    onBack: () -> Unit,
) = JournalEditorScreen(title, body, mood, readOnly, showSourceAware, editable, aiEnabled, reply.orEmpty(), onAiToggle, onSave, onDelete, onBack)
