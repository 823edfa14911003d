/*
 * Single-line field with a number keyboard for the optional step count. It shows state.steps, and
 * each edit goes through CheckInInputHandler with action 1, which validates the text before
 * calling onStepsChange.
 */
package ui.mood

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType

@Composable
fun StepsTextField(
    state: CheckInUiState,
    onStepsChange: (CheckInUiState) -> Unit,
) {
    // The text comes only from state: null shows as empty, and rejected input leaves steps
    // unchanged, so the field keeps its old text.
    OutlinedTextField(
        value = state.steps?.toString() ?: "",
        onValueChange = remember(onStepsChange, state) { CheckInInputHandler(onStepsChange, state, 1) },
        modifier = Modifier.fillMaxWidth(),
        placeholder = { Text("步数") },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        singleLine = true,
    )
}
