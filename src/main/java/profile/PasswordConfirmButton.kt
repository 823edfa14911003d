/*
 * Renders an export text button whose click runs a BackupExportAction built from the launcher and
 * the four dialog state holders.
 */
package profile

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import backup.BackupLauncher
import ui.breathe.BackupExportAction

@Composable
fun PasswordConfirmButton(
    onConfirm: BackupLauncher,
    passwordState: MutableState<String>,
    visibleState: MutableState<String>,
    confirmState: MutableState<String>,
    errorState: MutableState<Boolean>
) {
    // The action is remembered per onConfirm, so recomposition reuses it. It receives the state
    // holders rather than their current values, so reads through them see later edits. With
    // "abcdefg" (7 characters) the button stays disabled even when it matches the confirmation.
    val onClick = remember(onConfirm) { BackupExportAction(onConfirm, passwordState, visibleState, confirmState, errorState, 1) as () -> Unit }
    // Enabled only when the password has at least 8 characters and matches the confirmation
    TextButton(
        onClick        = onClick,
        enabled        = passwordState.value.length >= 8 && passwordState.value == confirmState.value,
        content        = {
            Text("导出")
        }
    )
}
