/*
 * Renders an editor for one journal entry and keeps the title, body, selected mood and save
 * progress in remembered state, while the AI toggle state comes from the caller. For a new entry
 * the fields are editable, the mood tiles are clickable and a save button calls the suspend onSave
 * off the main thread. A true result from onSave calls onBack, and false shows an error line. When
 * isExisting is true, the fields are disabled, the tiles are display-only and there is no save
 * button. Deleting goes from the toolbar icon to a confirmation dialog, and only the dialog calls
 * onDelete.
 */
package ui.journal

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.breathing.Mood
import app.ui.components.CommonComponents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * initialTitle, initialBody and moodIndex only seed remembered state, so changing them after the
 * first composition does not reset the fields. aiEnabled is owned by the caller and reported back
 * through onAiChange.
 */
@Composable
fun JournalEditorScreen(
    initialTitle: String,
    initialBody: String,
    moodIndex: Int,
    isExisting: Boolean = false,
    showFeeling: Boolean = true,
    shareWithAi: Boolean = false,
    aiEnabled: Boolean = false,
    aiReply: String = "",
    onAiChange: (Boolean) -> Unit = {},
    onSave: suspend (String, String, Int) -> Boolean,
    onDelete: (() -> Unit)?,
    onBack: () -> Unit,
) {
    // remember has no keys, so this state survives recomposition but is not re-read from
    // initialTitle or initialBody when those arguments change.
    var title by remember { mutableStateOf(initialTitle) }
    var body by remember { mutableStateOf(initialBody) }
    // Only indices 1..5 are valid moods; anything else means "none selected".
    var selectedMood by remember { mutableIntStateOf(if (moodIndex in 1..5) moodIndex else -1) }
    var confirmDelete by remember { mutableStateOf(false) }
    // saving blocks double submission and swaps the button label for a spinner; saveFailed
    // controls the error line under the button.
    var saving by remember { mutableStateOf(false) }
    var saveFailed by remember { mutableStateOf(false) }
    // The scope is cancelled when this composable leaves the composition, which ends any save
    // coroutine still waiting to update the UI.
    val scope = rememberCoroutineScope()

    // imePadding sits outside verticalScroll, so the scrollable area stops above the keyboard and
    // the fields can still be scrolled into view.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 20.dp)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CommonComponents.TopSpacer()
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(
                onClick = onBack,
            ) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回")
            }
            Spacer(Modifier.width(4.dp))
            Text(
                if (isExisting) "记录详情" else "写点什么",
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleMedium,
            )
            // The delete icon appears only when a delete callback is supplied, and tapping it only
            // raises confirmDelete; nothing is deleted until the dialog is confirmed.
            if (onDelete != null) {
                IconButton(
                    onClick = { confirmDelete = true },
                ) {
                    Icon(
                        Icons.Filled.Delete,
                        contentDescription = "删除",
                    )
                }
            }
        }

        CommonComponents.Gap(12)
        OutlinedTextField(
            value = title,
            onValueChange = { title = it },
            modifier = Modifier.fillMaxWidth(),
            enabled = !isExisting,
            textStyle = MaterialTheme.typography.titleMedium,
            placeholder = { Text("标题（可选）") },
            singleLine = true,
        )
        CommonComponents.Gap(14)
        // minLines keeps the body box at least ten lines tall even when it is empty.
        OutlinedTextField(
            value = body,
            onValueChange = { body = it },
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = false),
            enabled = !isExisting,
            textStyle = MaterialTheme.typography.bodyLarge,
            placeholder = {
                Text(
                    "想记录什么都可以。建议结构：感觉 → 事件 → 触发 → 应对 → 结果。",
                )
            },
            minLines = 10,
        )

        CommonComponents.Gap(18)
        if (showFeeling) {
            Text("此刻的感觉（可不选）", style = MaterialTheme.typography.titleSmall)
            CommonComponents.Gap(10)
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Each Mood entry becomes one equal-width tile. selectedMood holds mood.kind
                // values, so a tile is highlighted only when the stored value equals that entry's
                // kind; -1 highlights none.
                Mood.entries.forEach { mood ->
                    val selected = selectedMood == mood.kind
                    Surface(
                        modifier = Modifier
                            .weight(1f)
                            .height(58.dp)
                            .then(
                                if (isExisting) {
                                    // Existing entries get no click handler, so their mood tiles
                                    // only show the stored choice.
                                    Modifier
                                } else {
                                    // Tapping a tile replaces the selection with its kind. Tapping
                                    // the selected tile again leaves it selected, so a chosen mood
                                    // cannot be cleared back to -1 from here.
                                    Modifier.clickable { selectedMood = mood.kind }
                                },
                            ),
                        shape = RoundedCornerShape(14.dp),
                        color = if (selected) {
                            // A selected tile gets a primary tint at 16% alpha and a 55% primary
                            // border; unselected tiles use the low surface container and the
                            // outline variant.
                            MaterialTheme.colorScheme.primary.copy(alpha = 0.16f)
                        } else {
                            MaterialTheme.colorScheme.surfaceContainerLow
                        },
                        border = BorderStroke(
                            1.dp,
                            if (selected) {
                                MaterialTheme.colorScheme.primary.copy(alpha = 0.55f)
                            } else {
                                MaterialTheme.colorScheme.outlineVariant
                            },
                        ),
                    ) {
                        Column(
                            modifier = Modifier.fillMaxSize().padding(horizontal = 4.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.Center,
                        ) {
                            Text(
                                mood.emoji,
                                fontSize = 20.sp,
                            )
                            Text(
                                mood.label,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.SemiBold,
                                textAlign = TextAlign.Center,
                            )
                        }
                    }
                }
            }
        }

        CommonComponents.Gap(18)
        // The reply card appears only when aiReply has non-whitespace text, so an empty or
        // all-space reply hides it.
        if (aiReply.isNotBlank()) {
            CommonComponents.SoftCard {
                Text("AI 回复", style = MaterialTheme.typography.titleSmall)
                CommonComponents.Gap(6)
                Text(aiReply)
            }
            CommonComponents.Gap(16)
        }
        // The toggle is offered only for a new entry, with the mood section shown and sharing
        // allowed. The switch reads aiEnabled from the caller and only reports taps through
        // onAiChange, so it moves only if the caller updates aiEnabled.
        if (!isExisting && showFeeling && shareWithAi) {
            CommonComponents.SoftCard {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text("让 AI 回应这段记录")
                        Spacer(Modifier.height(3.dp))
                        Text(
                            "本次临时发送，不保存 AI 对话历史",
                            style = MaterialTheme.typography.labelMedium,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                    }
                    Switch(
                        checked = aiEnabled,
                        onCheckedChange = onAiChange,
                    )
                }
            }
            CommonComponents.Gap(16)
        }
        // The AI-sending notice is chosen only when aiEnabled, shareWithAi and a new entry all
        // hold; otherwise the on-device storage notice is shown.
        CommonComponents.DisclaimerBar(
            if (aiEnabled && shareWithAi && !isExisting) {
                "记录和 AI 回复会加密保存在本机；开启 AI 回应时，本次记录文字会发送给 AI。"
            } else {
                "记录用 Android 系统密钥加密保存在本机，不上传、不进入云备份。"
            },
        )

        CommonComponents.Gap(18)
        if (!isExisting) {
            // The early return on saving and enabled = !saving both stop a second tap from
            // starting another save. saveFailed is cleared first, so an old error disappears while
            // retrying.
            Button(
                onClick = {
                    if (saving) return@Button
                    saving = true
                    saveFailed = false
                    scope.launch {
                        // The save runs on Dispatchers.IO. Title and body are trimmed before saving, and
                        // selectedMood is passed as -1 when no tile is selected.
                        val ok = withContext(NonCancellable + Dispatchers.IO) {
                            // NonCancellable lets onSave finish even if the screen's scope is
                            // cancelled mid-save. The Boolean it returns is the only signal of
                            // success.
                            onSave(
                                title.trim(),
                                body.trim(),
                                selectedMood,
                            )
                        }
                        // This switch back to Main is not NonCancellable. If the scope was
                        // cancelled during the save, it throws CancellationException and skips
                        // both the state updates and onBack.
                        withContext(Dispatchers.Main) {
                            saving = false
                            if (ok) {
                                // On success the screen leaves through onBack. On failure it
                                // stays, keeping the typed text for another attempt.
                                onBack()
                            } else {
                                saveFailed = true
                            }
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = !saving,
                shape = CircleShape,
                contentPadding = PaddingValues(horizontal = 0.dp, vertical = 16.dp),
            ) {
                // While saving, an 18 dp spinner in the on-primary colour replaces the label
                // inside the disabled button.
                if (saving) {
                    CircularProgressIndicator(
                        modifier = Modifier.width(18.dp).height(18.dp),
                        color = MaterialTheme.colorScheme.onPrimary,
                        strokeWidth = 2.2f.dp,
                    )
                } else {
                    Text("保存")
                }
            }
            // The error line stays until the next save tap resets saveFailed.
            if (saveFailed) {
                CommonComponents.Gap(8)
                Text(
                    "保存失败，请重试。",
                    color = MaterialTheme.colorScheme.error,
                )
            }
        }
        CommonComponents.Gap(32)
    }

    // The dialog is declared after the Column, so it is not part of the scrolled content. It needs
    // both the flag and a delete callback. Confirming clears the flag before calling onDelete,
    // while cancelling or dismissing only clears the flag.
    if (confirmDelete && onDelete != null) {
        AlertDialog(
            onDismissRequest = { confirmDelete = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        confirmDelete = false
                        onDelete()
                    },
                ) {
                    Text("删除", color = MaterialTheme.colorScheme.error)
                }
            },
            dismissButton = {
                TextButton(onClick = { confirmDelete = false }) { Text("取消") }
            },
            title = { Text("删除这条记录？") },
            text = {
                Text(
                    "删除后无法找回，也不会进入任何云备份。密钥若也一起删除，已有记录会永远无法解密。",
                )
            },
        )
    }
}
