@file:JvmName("ChatComposables")

/*
 * Renders the chat screen from a ChatUiState snapshot and hands every user action back through
 * callbacks. Only short-lived UI state is kept here: the draft text, the web-search toggle, dialog
 * visibility and scroll position. ChatScreen stacks a header, a LazyColumn of messages drawn by
 * ChatBubble, and a pinned input bar. Two LaunchedEffects tie scrolling to state: one follows the
 * newest message, and the other requests older pages when the list top is reached. The settings
 * dialog edits a local copy of state.profile and only passes it on through onSaveProfile when
 * confirmed.
 */
package app.ui.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.journal.ChatMessage
import app.journal.ChatUiState
import app.ui.components.Gap
import app.ui.components.TopSpacer
import ui.cbt.ReframeScreenCallbacks

/**
 * Draws one message as a bubble, user on the right and assistant on the left. It splits the text
 * at a fixed sources marker. For "answer\n\n参考来源（联网查询）：\nA\nB", srcs is ["answer", "A\nB"]. Text
 * without the marker yields a single element holding everything. Because limit = 2, any later
 * repeat of the marker stays inside the sources part.
 */
@Composable
internal fun chatBubbleWithFlags(message: ChatMessage) = ChatBubble(message)

@Composable
@OptIn(ExperimentalFoundationApi::class)
private fun ChatBubble(
    message: ChatMessage,
) {
    val context = LocalContext.current
    // Split off the trailing "参考来源（联网查询）" block so the answer body reads clean
    // and the sources get their own inner bubble.
    val srcs = message.text.split("\n\n参考来源（联网查询）：\n", limit = 2)
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = if (message.isUser) Arrangement.End else Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A user message gets its Gap(48) before the bubble, and an assistant message gets it
        // after (see the last Gap in this Row). The empty margin therefore always sits on the side
        // away from the speaker.
        if (message.isUser) Gap(48)
        // Speech bubble: user = tinted (right, asymmetric corner),
        // assistant = neutral surface (left).
        val bubbleShape = RoundedCornerShape(
            topStart = 18.dp, topEnd = 18.dp,
            bottomStart = if (message.isUser) 18.dp else 4.dp,
            bottomEnd = if (message.isUser) 4.dp else 18.dp,
        )
        // The user tint is primary at 14% alpha, so it blends with whatever lies underneath. The
        // assistant bubble uses an opaque surface tone.
        val bubbleColor = if (message.isUser) {
            MaterialTheme.colorScheme.primary.copy(alpha = 0.14f)
        } else {
            MaterialTheme.colorScheme.surfaceContainerHigh
        }
        Surface(
            shape = bubbleShape,
            color = bubbleColor,
        ) {
            // split always returns at least one element, so srcs[0] is safe. It is the whole text
            // when the marker is absent, and it is an empty string when the text begins with the
            // marker.
            val body = srcs[0]
            // An empty sources string fails the isNotBlank check below, so the inner sources box
            // is not drawn.
            val sources = if (srcs.size > 1) srcs[1] else ""
            Column(
                Modifier
                    // Long-press to copy the answer text.
                    .let { m ->
                        if (body.isNotBlank()) {
                            // combinedClickable requires an onClick, hence the empty lambda. Only
                            // the body is copied, never the sources. A blank body gets no click
                            // handling at all.
                            m.combinedClickable(onClick = {}, onLongClick = {
                                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE)
                                    as ClipboardManager
                                clipboard.setPrimaryClip(ClipData.newPlainText(
                                    "message",
                                    body,
                                ))
                                Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show()
                            })
                        } else m
                    }
                    .padding(horizontal = 14.dp, vertical = 10.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // The body is drawn with onSurface color in both bubble kinds, whichever
                // background tint is used.
                Text(
                    body,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurface,
                )
                // Whitespace-only sources count as blank, so a marker followed by nothing shows no
                // sources box.
                if (sources.isNotBlank()) {
                    // Inner "source / citation" mini-bubble, set apart from the answer text above.
                    Surface(
                        shape = RoundedCornerShape(8.dp),
                        color = MaterialTheme.colorScheme.surfaceContainer,
                    ) {
                        Column(Modifier.padding(horizontal = 10.dp, vertical = 6.dp)) {
                            // The header label is drawn again here because the split removed the
                            // marker from the sources text.
                            Text("参考来源（联网查询）：", style = MaterialTheme.typography.labelSmall,
                                color = MaterialTheme.colorScheme.primary)
                            Text(sources, style = MaterialTheme.typography.labelSmall,
                                color = MaterialTheme.colorScheme.onSurfaceVariant)
                        }
                    }
                }
            }
        }
        // The failure label sits in the Row right after the bubble, aligned to the Row's bottom.
        // For a user message that puts it between the bubble and the right edge.
        if (message.failed) {
            Text(
                "未收到回复",
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.colorScheme.error,
                modifier = Modifier
                    .padding(start = 6.dp)
                    .align(Alignment.Bottom),
            )
        }
        if (!message.isUser) Gap(48)
    }
}

/**
 * 和微光聊聊 — the chat screen: a header, the message history, a pinned input bar
 * and an AI settings dialog.
 */
@Composable
fun ChatScreen(
    state: ChatUiState,
    onSend: (String, Boolean) -> Unit,
    onRetry: () -> Unit,
    onLoadOlder: () -> Unit,
    /** Persist the AI style, memory and personalisation switch from the settings dialog. */
    onSaveProfile: (String, String, Boolean) -> Unit,
    onOpenCrisis: () -> Unit,
    /** Close the chat route back to where the user came from (top-bar back button). */
    onBack: () -> Unit,
    /** Clear the stored conversation once the user confirms. */
    onClear: () -> Unit,
) {
    // These values live in remember, not rememberSaveable, so they survive recomposition but reset
    // when the activity is recreated.
    var draft by remember { mutableStateOf("") }
    // The send handler never changes this flag, so it stays on across sends until the user taps
    // the toggle again.
    var searchEnabled by remember { mutableStateOf(false) }  // 联网查询（每次发送一键开关）
    val settingsState = remember { mutableStateOf(false) }
    var showSettings by settingsState
    val clearState = remember { mutableStateOf(false) }
    val listState = rememberLazyListState()

    // Scroll to the newest message whenever a new one arrives or loading changes.
    val newestId = state.messages.lastOrNull()?.id
    // The effect is keyed on the newest id, not the list size. Prepending an older page leaves
    // newestId unchanged and so does not jump the list to the bottom. It re-runs when a new
    // message arrives or loading flips, which scrolls again once a reply finishes.
    LaunchedEffect(newestId, state.loading) {
        if (state.messages.isNotEmpty()) {
            listState.animateScrollToItem(state.messages.lastIndex)
        }
    }

    // Ask for the previous page once the reader reaches the top of what is loaded.
    LaunchedEffect(listState, state.hasOlder, state.loadingOlder) {
        // snapshotFlow emits only when the boolean changes, so resting at the top fires one
        // request. When hasOlder or loadingOlder changes, the effect restarts and re-emits the
        // current value. If the reader is still at the top after a page finishes, the next page is
        // requested right away.
        snapshotFlow { listState.firstVisibleItemIndex == 0 }
            .collect { atTop ->
                if (atTop && state.hasOlder && !state.loadingOlder) {
                    // The guard skips the request while a page is already loading, and also once
                    // no older messages remain.
                    onLoadOlder()
                }
            }
    }

    // Full-height column; `imePadding` lifts the pinned input bar above the on-screen
    // keyboard so the input / 发送 never sit under it.
    Column(
        Modifier
            .fillMaxSize()
            .imePadding(),
    ) {
        TopSpacer()
        // Header: back, title, settings and crisis actions.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // 关闭 (top-left) — closes the route back to its launch point.
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "关闭") }
            // The title and subtitle are stacked vertically so the header row stays a single line
            // high.
            Column {
                Text("和微光聊聊", style = MaterialTheme.typography.titleMedium)
                Text("对话加密保存在本机 · AI 不是医生",
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            // The weighted Spacer takes all leftover width, pushing the settings and crisis
            // buttons to the right edge.
            Spacer(Modifier.weight(1f))
            TextButton(
                onClick = { showSettings = true },
            ) { Text("设置", style = MaterialTheme.typography.labelSmall) }
            TextButton(onClick = { clearState.value = true }, enabled = !state.loading) {
                Text("清空", style = MaterialTheme.typography.labelSmall) }
            TextButton(onClick = onOpenCrisis) {
                Text("危机", style = MaterialTheme.typography.labelSmall) }
        }

        // Conversation history.
        LazyColumn(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(horizontal = 20.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            content = ReframeScreenCallbacks(state, onLoadOlder, onRetry, 1),
        )

        // Input bar pinned below the history: a rounded text field with its controls underneath.
        Surface(
            tonalElevation = 2.dp,
        ) {
            // navigationBarsPadding keeps the field and its controls above the system navigation
            // bar.
            Column(
                Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .imePadding()
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // Send is enabled only for a non-blank draft while no reply is loading. onSend
                // receives the draft and whether search is on. The draft is cleared right after the call.
                OutlinedTextField(
                    value = draft,
                    onValueChange = { draft = it },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { Text("说说今天发生了什么…") },
                    shape = RoundedCornerShape(16.dp),
                    maxLines = 5,
                    trailingIcon = {
                        IconButton(
                            enabled = draft.isNotBlank() && !state.loading,
                            onClick = { onSend(draft, searchEnabled); draft = "" },
                        ) { Icon(Icons.AutoMirrored.Filled.Send, contentDescription = "发送") }
                    },
                )
                // Controls below the field.
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Toggle: runs a web search with the next send.
                    TextButton(
                        onClick = { searchEnabled = !searchEnabled },
                        colors = ButtonDefaults.textButtonColors(
                            contentColor = if (searchEnabled) MaterialTheme.colorScheme.primary
                                else MaterialTheme.colorScheme.onSurfaceVariant,
                        ),
                        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 0.dp),
                    ) { Text("联网", style = MaterialTheme.typography.labelSmall) }
                    // The trailing Spacer fills the rest of the row, keeping the 联网 toggle at the
                    // left.
                    Spacer(Modifier.weight(1f))
                }
            }
        }
    }

    // AI settings dialog; its fields restart from the saved profile whenever it changes.
    if (showSettings) {
        // These remember calls sit inside the if, so they leave composition when the dialog
        // closes. Reopening the dialog starts again from the saved profile. Keying on init also
        // resets unsaved edits if the profile changes while the dialog is open.
        val init = state.profile
        var personalized by remember(init) { mutableStateOf(init.personalized) }
        var style by remember(init) { mutableStateOf(init.style) }
        var memory by remember(init) { mutableStateOf(init.memory) }
        AlertDialog(
            onDismissRequest = { showSettings = false },
            confirmButton = {
                TextButton({
                    // Values are trimmed before saving. Cancel and outside-tap dismissal just
                    // close the dialog, discarding the edits.
                    onSaveProfile(style.trim(), memory.trim(), personalized)
                    showSettings = false
                }) { Text("确定") }
            },
            dismissButton = { (ClearChatButton(settingsState) as @Composable () -> Unit)() },
            title = { Text("AI 设置") },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // All three controls are locked while a reply is loading. Style and memory
                    // can wrap across lines.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text("用画像调整回复", Modifier.weight(1f))
                        Switch(personalized, { personalized = it }, enabled = !state.loading)
                    }
                    OutlinedTextField(
                        value = style,
                        onValueChange = { style = it },
                        label = { Text("风格") },
                        enabled = !state.loading,
                    )
                    OutlinedTextField(
                        value = memory,
                        onValueChange = { memory = it },
                        label = { Text("记忆") },
                        enabled = !state.loading,
                    )
                }
            },
        )
    }

    // Asks before the conversation is cleared.
    if (clearState.value) {
        AlertDialog(
            onDismissRequest = { clearState.value = false },
            confirmButton = { TextButton({ onClear(); clearState.value = false }) { Text("确认清空") } },
            dismissButton = { (ClearChatButton(clearState) as @Composable () -> Unit)() },
            title = { Text("清空聊天记录？") },
            text = { Text("聊天记录和 AI 设置会从本机删除。") },
        )
    }
}
