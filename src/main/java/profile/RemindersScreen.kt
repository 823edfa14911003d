package profile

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
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.chat.ValueMapper
import app.journal.RemindersUiState
import app.ui.components.CommonComponents
import ui.breathe.BreatheUiAction
import ui.breathe.FlagToggleAction

@Composable
fun RemindersScreen(state: RemindersUiState, onCheckinToggle: (Boolean) -> Unit, onCheckinHour: (Int) -> Unit, onAddReminder: (String, Float, Float) -> Unit, onToggleReminder: (Int, Boolean) -> Unit, onDeleteReminder: (Int) -> Unit, onBack: () -> Unit, contentPadding: PaddingValues) {
    val ctx = LocalContext.current
    // Plain remember, not saveable: an open dialog closes after a configuration change recreates
    // the activity.
    val showHourDialog = remember { mutableStateOf(false) }
    val showAddDialog = remember { mutableStateOf(false) }
    // Registered unconditionally on every composition, as launchers must be, and shared by the
    // check-in card and the new-plan button.
    val launcher = rememberLauncherForActivityResult(f.b_2(2), ValueMapper(22))
    // Padding comes after verticalScroll, so the content padding scrolls with the content instead
    // of staying fixed.
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(contentPadding), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        CommonComponents.TopSpacer()
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start, modifier = Modifier.padding(horizontal = 8.dp)) {
            IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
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
                TextButton(onClick = BreatheUiAction(action = ctx, snackbar = launcher, showDialog = showAddDialog, loader = 7)) { Text("+新建") }
            }
            Text("给自己安排几件每天想做的小事，到点会有通知。", style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            CommonComponents.Gap(10)
            // With no plans, a hint card replaces the list so the section never renders empty.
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
        // Remembered inside the if, so it is dropped when the dialog closes and re-seeded from the
        // saved check-in hour on each opening; cancelling discards edits.
        val tempHour = remember { mutableStateOf(state.checkinHour.toFloat()) }
        AlertDialog(onDismissRequest = FlagToggleAction(showHourDialog, 26), confirmButton = { AddButtonContent2(onCheckinHour, tempHour, showHourDialog) },
            dismissButton = { EditButtonContent(showHourDialog) }, title = { Text("选择签到整点") }, text = { HourPickerContent(tempHour) })
    }
    // 添加提醒
    if (showAddDialog.value) {
        // These fields also leave composition with the dialog, so every new reminder starts blank
        // at 10:00.
        val name = remember { mutableStateOf("") }; val reminderHour = remember { mutableStateOf(10f) }; val reminderMinute = remember { mutableStateOf(0f) }
        AlertDialog(onDismissRequest = FlagToggleAction(showAddDialog, 27), confirmButton = { SaveButtonContent(onAddReminder, name, reminderHour, reminderMinute, showAddDialog) },
            dismissButton = { ToggleButtonContent(showAddDialog) }, title = { Text("新建提醒") }, text = { RemindersContent(name, reminderHour, reminderMinute) })
    }
}

// 左侧缩进的半透明分隔线
@Composable
private fun HorizontalDivider() {
    // Fully qualified because this private function has the same name as the Material3 divider, so
    // an unqualified call would call itself forever.
    androidx.compose.material3.HorizontalDivider(modifier = Modifier.padding(start = 16.dp), color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f))
}
