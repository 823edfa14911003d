/*
 * Draws a header, then a card holding an export row and a restore row split by a divider, then a
 * muted footnote below the card. The export handler only writes to state objects the caller
 * supplies. The restore handler is an ActionDispatcher built from the backup manager. Both
 * handlers are wrapped in remember, so recomposition reuses the same instance instead of making a
 * new one each pass.
 */
package profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.FileDownload
import androidx.compose.material.icons.rounded.FileUpload
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import backup.BackupManager
import app.ui.components.Gap
import app.ui.components.SectionHeader
import app.ui.components.SoftCard
import profile.dividerLine as dividerLineDefault
import profile.settingRow as settingRowDefault
import app.journal.ActionDispatcher

// Backup and restore item of the profile list.
class BackupSection(
    val backupManager: BackupManager,
    val showDeleteDialog: MutableState<*>,
    val passwordInput: MutableState<*>,
    val showRestoreDialog: MutableState<*>
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
            // The 20 dp horizontal padding applies to the header, card and footnote alike, because
            // all three sit in this Column.
            Column(modifier = Modifier.padding(horizontal = 20.dp)) {
                SectionHeader("备份与恢复")
                Gap(10)
                SoftCard(modifier = Modifier.fillMaxWidth()) {
                    Column {
                        val deleteDialog = showDeleteDialog
                        val password = passwordInput
                        val restoreDialog = showRestoreDialog
                        settingRowDefault(
                            Icons.Rounded.FileUpload,
                            "导出加密备份",
                            "保存心情、日记、练习、安全计划和提醒",
                            onClick = run {
                                val deleteDialogState = deleteDialog
                                val passwordState = password
                                val value = restoreDialog
                                // This remember has no keys, so the lambda is created once and
                                // keeps the three state objects captured at first composition. If
                                // the caller later passes other MutableState instances, clicks
                                // still write to the original ones.
                                remember {
                                    { (deleteDialogState as MutableState<String>).value = ""; (value as MutableState<String>).value = ""; (passwordState as MutableState<Boolean>).value = true }
                                }
                            }
                        )
                        dividerLineDefault()
                        settingRowDefault(
                            Icons.Rounded.FileDownload,
                            "从备份恢复",
                            "重装后选择备份文件；已有记录会保留",
                            onClick = run {
                                val manager = backupManager
                                // Keyed on manager, so a new dispatcher is built only when a
                                // different BackupManager instance arrives. Otherwise every
                                // recomposition reuses the same onClick object.
                                remember(manager) {
                                    ActionDispatcher(manager, 9)
                                }
                            }
                        )
                    }
                }
                Gap(8)
                Text(
                    "卸载应用后，本机记录无法直接找回。请提前把加密备份保存到手机以外；密码丢失也无法解开备份。",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
    }
}
