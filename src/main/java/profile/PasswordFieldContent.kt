/*
 * Builds the password step of a restore prompt: a notice that backup records are merged in without
 * clearing existing ones, then a masked single-line field.
 */
package profile

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.PasswordVisualTransformation
import app.ui.chat.TextChangeHandler
import app.ui.components.CommonComponents

class PasswordFieldContent(
    private val passwordState: MutableState<String>,
) {
    val content: @Composable () -> Unit = {
        Column {
            Text("会把备份中的记录合并进来，已有记录不会清空。请输入导出时设置的密码。")
            CommonComponents.Gap(12)
            // The field both reads and writes passwordState, so whoever owns that state sees every
            // edit; masking changes only what is shown, never the stored text.
            OutlinedTextField(
                value = passwordState.value,
                onValueChange = TextChangeHandler(passwordState, 9),
                label = ComposableSingletons.lambda16 as @Composable () -> Unit,
                visualTransformation = PasswordVisualTransformation(),
                singleLine = true,
            )
        }
    }
}
