/*
 * Collects a backup password twice in two masked single-line fields, writing every keystroke
 * straight back into MutableState owned by the caller. It checks nothing itself: the
 * eight-character minimum and whether the two values match are only stated in the text and must be
 * enforced by whoever reads the states.
 */
package profile

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.PasswordVisualTransformation
import app.ui.components.Gap

@Composable
internal fun PasswordFields(password: MutableState<String>, confirmPassword: MutableState<String>) {
    Column {
        Text("备份包含私密记录，会用这个密码加密。至少 8 位；忘记密码无法恢复。")
        Gap(12)
        OutlinedTextField(
            value = password.value, onValueChange = { password.value = it }, label = { Text("备份密码") },
            visualTransformation = PasswordVisualTransformation(), singleLine = true,
        )
        Gap(8)
        // This field has its own state, so the caller can compare it with the first, for example
        // to reject "abcd1234" against "abcd1235".
        OutlinedTextField(
            value = confirmPassword.value, onValueChange = { confirmPassword.value = it }, label = { Text("确认密码") },
            visualTransformation = PasswordVisualTransformation(), singleLine = true,
        )
    }
}
