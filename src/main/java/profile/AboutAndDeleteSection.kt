/*
 * Shows three setting rows in one Column, separated by divider lines. The first two rows have
 * chevrons and call the caller's about and release-notes callbacks. The third row uses the error
 * colour and opens the delete confirmation by setting showDeleteDialog to true. The caller owns
 * every callback and the dialog state.
 */
package profile

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.DeleteForever
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material.icons.rounded.NewReleases
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import profile.dividerLine as dividerLineDefault
import profile.settingRow as settingRowDefault

class AboutAndDeleteSection(
    val onAboutClick: () -> Unit,
    val onReleaseNotesClick: () -> Unit,
    val showDeleteDialog: MutableState<*>
) {

    @Composable
    operator fun invoke() {
        Column {
        settingRowDefault(
            icon = Icons.Rounded.Info,
            title = "关于微光与免责声明",
            subtitle = "这不是医疗器械，也不替代专业治疗",
            onClick = onAboutClick,
            showChevron = true
        )
        dividerLineDefault()
        settingRowDefault(
            icon = Icons.Rounded.NewReleases,
            title = "版本发布说明",
            subtitle = "当前 v1.2.10 · 点开看每版更新内容",
            onClick = onReleaseNotesClick,
            showChevron = true
        )
        dividerLineDefault()
        val snapshot = showDeleteDialog
        settingRowDefault(
            icon = Icons.Rounded.DeleteForever,
            title = "清除全部数据",
            subtitle = "不可撤销",
            tint = MaterialTheme.colorScheme.error,
            onClick = run {
                val value = snapshot
                // Because this remember has no keys, the lambda is built once. It keeps writing to
                // the state object captured at first composition, even if a different state is
                // passed in later.
                remember {
                    { (value as MutableState<Boolean>).value = true }
                }
            }
        )
    }
    }
}
