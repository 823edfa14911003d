/*
 * Renders a nickname card whose body depends on expanded. When it is true, the card shows an
 * inline single-line editor bound to passwordText, with Cancel and Save buttons. When it is false,
 * the card shows the nickname read from backup. Saving is handed to SaveTextAction along with the
 * callback, the edited text and the expanded flag.
 */
package profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.chat.TextChangeHandler
import app.ui.components.CommonComponents

class RestoreDialogContent(
    private val backup: ProfileUiState,
    private val expanded: MutableState<Boolean>,
    private val passwordText: MutableState<String>,
    private val onPasswordChange: (String) -> Unit,
) {
    val content: @Composable () -> Unit = {
        Column(modifier = Modifier.padding(18.dp)) {
            Text(
                text = "我希望被称呼为",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium,
            )
            CommonComponents.Gap(6)
            // Reading expanded.value inside the composable subscribes to it, so flipping the flag
            // recomposes and swaps between editor and display.
            if (expanded.value) {
                OutlinedTextField(
                    value = passwordText.value,
                    onValueChange = TextChangeHandler(passwordText, 10),
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = null,
                    shape = RoundedCornerShape(14.dp),
                    singleLine = true,
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Cancel only collapses the editor, and passwordText is left as typed here.
                    // Reopening the editor therefore shows the previous draft unless something
                    // else resets it.
                    TextButton(
                        onClick = { expanded.value = false },
                        content = { CancelButtonContent() },
                    )
                    TextButton(
                        onClick = SaveTextAction(onPasswordChange, passwordText, expanded, 0),
                        content = { SaveNicknameButtonContent() },
                    )
                }
            } else {
                val nickname = backup.nickname
                // isBlank treats empty and whitespace-only names alike, so a nickname of three
                // spaces shows the not-set prompt that asks the user to tap and fill it in.
                Text(
                    text = if (nickname.isBlank()) {
                        "还没设置 · 点这里填写"
                    } else {
                        nickname
                    },
                    style = MaterialTheme.typography.titleLarge,
                )
            }
        }
    }
}
