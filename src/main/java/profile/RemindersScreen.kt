/*
 * Draws the reminders settings screen from a RemindersUiState and reports every user change
 * through the callbacks passed in, never changing that state itself. Two screen-local flags,
 * showHourDialog and showAddDialog, decide whether the check-in hour picker or the new-reminder
 * dialog is drawn after the scrolling column. Each dialog remembers its own draft values only
 * while open. One notification-permission launcher is shared by the check-in switch and the add
 * button. Plan rows come from PlanListContent, separated by the inset divider defined here.
 */
package profile

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.activity.result.contract.ActivityResultContracts
import app.journal.ReminderItem
import app.journal.RemindersUiState
import app.ui.components.CommonComponents
import ui.cbt.ReframeScreenCallbacks

/**
 * Switches and rows show only what state says, so a toggle appears to move once the caller feeds
 * back an updated RemindersUiState. contentPadding comes after verticalScroll, so it pads the
 * scrolled content rather than the viewport.
 */
@Composable
fun RemindersScreen(state: RemindersUiState, onCheckinToggle: (Boolean) -> Unit, onCheckinHour: (Int) -> Unit, onAddReminder: (String, Int, Int) -> Unit, onToggleReminder: (ReminderItem, Boolean) -> Unit, onDeleteReminder: (Long) -> Unit, onBack: () -> Unit, contentPadding: PaddingValues) {
    val ctx = LocalContext.current
    val showHourDialog = remember { mutableStateOf(false) }
    val showAddDialog = remember { mutableStateOf(false) }
    // The result callback is empty, so nothing on this screen reacts to whether the user grants or
    // denies notifications, and reminders can still be created either way.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { }
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(contentPadding), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        CommonComponents.TopSpacer()
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start, modifier = Modifier.padding(horizontal = 8.dp)) {
            IconButton(onClick = onBack, content = RemindersSingletons.lambda1 as @Composable () -> Unit)
            Text("提醒", style = MaterialTheme.typography.headlineMedium)
        }
        CommonComponents.Gap(8)
        Column(modifier = Modifier.padding(horizontal = 20.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            CommonComponents.Gap(4); Text("让该做的事自己来找你。提醒是温和的，错过了也不追究。", style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            CommonComponents.Gap(14)
            // 签到
            CommonComponents.SoftCard(modifier = Modifier.fillMaxWidth()) {
                CheckinCardContent(state, ctx, launcher, onCheckinToggle, showHourDialog)
            }
            CommonComponents.Gap(16)
            // 计划提醒
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                Text("计划提醒", style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
                // The permission request is fired but not awaited, so the add dialog opens at once
                // whatever the user answers. Below API 33, or with permission already granted,
                // only the dialog opens.
                TextButton(onClick = { requestNotifications(ctx, launcher); showAddDialog.value = true }) { Text("+新建") }
            }
            Text("给自己安排几件每天想做的小事，到点会有通知。", style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            CommonComponents.Gap(10)
            // An empty plan list gets a hint card instead, so PlanListContent only runs with at
            // least one item.
            if (state.plans.isEmpty()) {
                CommonComponents.SoftCard(modifier = Modifier.fillMaxWidth()) { Text("还没有提醒计划。 点\"+新建\"来设置第一个。", modifier = Modifier.padding(20.dp)) }
            } else {
                CommonComponents.SoftCard(modifier = Modifier.fillMaxWidth()) {
                    PlanListContent(state, onToggleReminder, onDeleteReminder)
                }
            }
            CommonComponents.Gap(20); CommonComponents.DisclaimerBar("提醒只存在这台手机上，不联网、不上传。系统省电策略可能让通知偶尔晚几分钟到。如果收不到，请检查系统设置里是否允许微光发通知。")
            CommonComponents.Gap(24)
        }
    }
    // 整点选择
    if (showHourDialog.value) {
        // Remembered inside the if, so the draft is dropped when the dialog closes and each
        // opening starts again from state.checkinHour, e.g. 21 becomes 21f.
        val tempHour = remember { mutableStateOf(state.checkinHour.toFloat()) }
        // Only the confirm content is given onCheckinHour and the draft hour; the dismiss content
        // gets just showHourDialog, so cancelling or dismissing cannot change the stored hour.
        AlertDialog(onDismissRequest = { showHourDialog.value = false }, confirmButton = AddButtonContent2(onCheckinHour, tempHour, showHourDialog) as @Composable () -> Unit,
            dismissButton = EditButtonContent(showHourDialog) as @Composable () -> Unit, title = { Text("选择签到整点") }, text = { HourPickerContent(tempHour).invoke() })
    }
    // 添加提醒
    if (showAddDialog.value) {
        // Drafts start as an empty name at 10:00 (10f and 0f) and, being remembered inside the if,
        // reset on every opening. Only SaveButtonContent receives onAddReminder, so dismissing or
        // cancelling never adds a reminder.
        val name = remember { mutableStateOf("") }; val reminderHour = remember { mutableStateOf(10f) }; val reminderMinute = remember { mutableStateOf(0f) }
        AlertDialog(onDismissRequest = { showAddDialog.value = false }, confirmButton = SaveButtonContent(onAddReminder, name, reminderHour, reminderMinute, showAddDialog) as @Composable () -> Unit,
            dismissButton = ToggleButtonContent(showAddDialog) as @Composable () -> Unit, title = { Text("新建提醒") }, text = { RemindersContent(name, reminderHour, reminderMinute).invoke() })
    }
}

// 左侧缩进的半透明分隔线
@JvmName("HorizontalDividerPreview")
@Composable
internal fun HorizontalDivider() {
    // Fully qualified because this function has the same name as the Material3 divider, so
    // an unqualified call would call itself forever.
    androidx.compose.material3.HorizontalDivider(modifier = Modifier.padding(start = 16.dp), color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f))
}

// 通知权限：Android 13 起需要，未授权时才请求
private fun requestNotifications(ctx: Context, launcher: ManagedActivityResultLauncher<String, Boolean>) {
    // Runs on every add-button tap, so an ungranted permission is asked for again each time; the
    // && means checkSelfPermission is only consulted on API 33 and above.
    if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(ctx, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
        launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }
}

// 签到提醒卡片：开关，开启后可改整点
@Composable
private fun CheckinCardContent(state: RemindersUiState, ctx: Context, launcher: ManagedActivityResultLauncher<String, Boolean>, onCheckinToggle: (Boolean) -> Unit, showHourDialog: MutableState<Boolean>) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            Text("每日打卡提醒", style = MaterialTheme.typography.titleMedium)
            Text("每天到点提醒你记一下心情", style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        // The switch callback is built from the toggle callback together with the context and the
        // shared launcher. The switch stays at state.checkinRemind until the caller updates it.
        Switch(checked = state.checkinRemind, onCheckedChange = ReframeScreenCallbacks(onCheckinToggle, ctx, launcher, 3))
    }
    // The time row, and so the only way to open the hour dialog, exists only while check-in
    // reminders are on.
    if (state.checkinRemind) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("提醒时间", style = MaterialTheme.typography.bodyMedium, modifier = Modifier.weight(1f))
            TextButton(onClick = { showHourDialog.value = true }) { with(ReminderHourLabel(state)) { Content() } }
        }
    }
}

// 计划提醒列表：每行可开关、可删除
@Composable
private fun PlanListContent(state: RemindersUiState, onToggleReminder: (ReminderItem, Boolean) -> Unit, onDeleteReminder: (Long) -> Unit) {
    Column {
        // A divider precedes every row but the first, so three plans draw two dividers.
        state.plans.forEachIndexed { index, item ->
            if (index > 0) HorizontalDivider()
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(item.title, style = MaterialTheme.typography.bodyLarge)
                    // Each part is zero-padded to two digits, so hour 7 minute 5 shows as 07:05.
                    Text("%02d:%02d".format(item.hour, item.minute), style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
                // Each row reports its own item with the new value, and the switch keeps showing
                // item.enabled until updated plans come back in state.
                Switch(checked = item.enabled, onCheckedChange = { onToggleReminder(item, it) })
                // Deletion passes item.id rather than the row index; the row disappears only once
                // state.plans no longer holds it.
                IconButton(onClick = { onDeleteReminder(item.id) }, content = RemindersSingletons.lambda4 as @Composable () -> Unit)
            }
        }
    }
}
