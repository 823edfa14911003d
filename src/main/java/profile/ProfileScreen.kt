@file:JvmMultifileClass
@file:JvmName("ProfileScreenKt")

package profile

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import backup.BackupLauncher
import backup.BackupManager

/**
 * 「我的」页：称呼、统计、安全与提醒入口、偏好、备份与恢复、关于与清除数据。
 * 设置值都从参数进来，改动都交给回调；页内只保存对话框和备份流程的临时状态。
 */
@Composable
fun ProfileScreen(
    state: ProfileUiState,
    onNickname: (String) -> Unit,
    onThemeMode: (Int) -> Unit,
    onSound: (Boolean) -> Unit,
    sleepActive: Boolean,
    sleepSound: String,
    onSleepToggle: (Boolean) -> Unit,
    onAiEnhanced: (Boolean) -> Unit,
    onWelcomeVoice: (Boolean) -> Unit,
    onOpenSafetyPlan: () -> Unit,
    onOpenAbout: () -> Unit,
    onOpenReleaseNotes: () -> Unit,
    onOpenReminders: () -> Unit,
    onEraseAll: () -> Unit,
    onRestored: () -> Unit,
    onBack: () -> Unit,
    contentPadding: PaddingValues = PaddingValues(0.dp),
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val editingNickname = remember { mutableStateOf(false) }
    val nicknameDraft = remember { mutableStateOf<String?>("") }
    val aiPrompt = remember { mutableStateOf(false) }
    val showDelete = remember { mutableStateOf(false) }
    val exportPassword = remember { mutableStateOf("") }
    val exportConfirm = remember { mutableStateOf("") }
    val showExport = remember { mutableStateOf(false) }
    // The password is moved here when the save location is asked for, and wiped after the export.
    val pendingPassword = remember { mutableStateOf("") }
    val restoreUri = remember { mutableStateOf<Uri?>(null) }
    val restorePassword = remember { mutableStateOf("") }
    val showRestore = remember { mutableStateOf(false) }
    val busy = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf<String?>(null) }

    val exportLauncher: BackupLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.CreateDocument("application/octet-stream"),
        AttachmentPickedHandler(scope, pendingPassword, busy, context, message),
    )
    val restoreLauncher: BackupManager = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) {
            restoreUri.value = uri
            restorePassword.value = ""
            showRestore.value = true
        }
    }

    LazyColumn(
        contentPadding = contentPadding,
        content = ProfileListContent(
            onBack, state, editingNickname, nicknameDraft, onNickname, onOpenSafetyPlan, onOpenReminders,
            onThemeMode, onSound, sleepSound, sleepActive, onSleepToggle, onWelcomeVoice, onAiEnhanced, aiPrompt,
            restoreLauncher, exportPassword, showExport, exportConfirm, onOpenAbout, onOpenReleaseNotes, showDelete,
        ),
    )

    if (aiPrompt.value) {
        AlertDialog(
            onDismissRequest = { aiPrompt.value = false },
            confirmButton = ProfileNavButton(onAiEnhanced, aiPrompt) as @Composable () -> Unit,
            dismissButton = ProfileDangerButton(aiPrompt) as @Composable () -> Unit,
            title = { Text("开启 AI 增强") },
            text = { Text("开启后，你主动写下的话和匿名的数字统计会发给 AI；日记原文、情绪备注和安全计划不上传。随时可以在这里关掉。") },
        )
    }
    if (showExport.value) {
        AlertDialog(
            onDismissRequest = { showExport.value = false },
            confirmButton = { PasswordConfirmButton(exportLauncher, exportPassword, pendingPassword, exportConfirm, showExport) },
            dismissButton = ProfileDialogButton(showExport) as @Composable () -> Unit,
            title = { Text("导出加密备份") },
            text = { PasswordFields(exportPassword, exportConfirm) },
        )
    }
    if (showRestore.value) {
        AlertDialog(
            onDismissRequest = { showRestore.value = false },
            confirmButton = SaveButton(scope, context, restoreUri, restorePassword, showRestore, busy, message, onRestored) as @Composable () -> Unit,
            dismissButton = ProfileOptionButton(showRestore) as @Composable () -> Unit,
            title = { Text("从备份恢复") },
            text = PasswordFieldContent(restorePassword).content,
        )
    }
    if (busy.value) {
        AlertDialog(onDismissRequest = {}, confirmButton = ComposableSingletons.lambda17 as @Composable () -> Unit, text = ComposableSingletons.lambda19 as @Composable () -> Unit)
    }
    message.value?.let { text ->
        AlertDialog(
            onDismissRequest = { message.value = null },
            confirmButton = ProfileSecondaryButton(message) as @Composable () -> Unit,
            text = { Text(text) },
        )
    }
    if (showDelete.value) {
        AlertDialog(
            onDismissRequest = { showDelete.value = false },
            confirmButton = ProfileConfirmButton(onEraseAll, showDelete) as @Composable () -> Unit,
            dismissButton = ProfileResetButton(showDelete) as @Composable () -> Unit,
            title = { Text("清除全部数据") },
            text = { Text("心情、日记、练习、安全计划、自评、微光进度、聊天记录和偏好都会从这台手机上删除，不可撤销。") },
        )
    }
}

/** MiniStat as its restart lambda (ui.cbt.ListContent kind 1) calls it: the label before the value. */
@Composable
fun miniStat(label: String, value: Int, modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier) =
    MiniStat(value, label, modifier)
