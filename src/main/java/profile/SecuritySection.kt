/*
 * Lazy-list node for the security section: a header, a safety-plan row and a reminders row with a
 * divider between them. Each row passes its tap straight to the callback given to the constructor.
 */
package profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.EditNote
import androidx.compose.material.icons.rounded.Notifications
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.Gap
import app.ui.components.SectionHeader
import profile.dividerLine as DividerLine
import profile.settingRow as SettingRow

/**
 * profileState is read only for the safety-plan subtitle.
 */
class SecuritySection(
    private val profileState: ProfileUiState,
    private val onSecurityClick: () -> Unit,
    private val onNotificationsClick: () -> Unit,
) : Node {

    @Composable
    override fun LazyItemScope.Content() {
        Column(
            modifier = Modifier.padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SectionHeader(title = "安全")
            Gap(10)
            // The subtitle depends on safetyPlanFilled: true gives the filled-in text that invites
            // edits, and false gives a gentle prompt to fill in one or two items.
            SettingRow(
                icon = Icons.Rounded.EditNote,
                title = "我的安全计划",
                subtitle = if (profileState.safetyPlanFilled) "已填写 · 点击修改" else "想写时可以先填一两项",
                onClick = onSecurityClick,
            )
            // DividerLine and SettingRow are import aliases of this package's dividerLine and
            // settingRow functions.
            DividerLine()
            SettingRow(
                icon = Icons.Rounded.Notifications,
                title = "提醒",
                subtitle = "每日打卡提醒和计划中的小事",
                onClick = onNotificationsClick,
            )
        }
    }
}
