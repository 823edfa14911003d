/*
 * Builds the post-session form from a title line, a note field and two buttons, with no container
 * of its own, so the caller's column stacks them. The field is fully controlled. It shows
 * inputText and reports each edit through onInputChange, so typed text appears only once the
 * caller passes it back.
 */
package ui.breathe

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.breathing.BreathPattern
import app.ui.components.CommonComponents

// Shown once a session is finished: a note on how it felt, then back or another round.
@Composable
internal fun InputSection(
    session: BreathPattern,
    inputText: String,
    onInputChange: (String) -> Unit,
    onSubmit: () -> Unit,
    onBack: () -> Unit,
) {
    Text("${session.name} · 练习完成", style = MaterialTheme.typography.titleSmall)
    CommonComponents.Gap(8)
    // Without the caller updating inputText from onInputChange, the field keeps showing the old
    // value.
    OutlinedTextField(
        value = inputText,
        onValueChange = onInputChange,
        label = { Text("感受") },
        modifier = Modifier.fillMaxWidth(),
    )
    CommonComponents.Gap(12)
    // Both buttons take weight(1f), so they split the row evenly around the 10 dp gap.
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        OutlinedButton(onClick = onBack, modifier = Modifier.weight(1f), shape = CircleShape) { Text("返回") }
        // onSubmit gets no arguments, so the caller reads the note from its own state, not from
        // this call.
        Button(onClick = onSubmit, modifier = Modifier.weight(1f), shape = CircleShape) { Text("再来一组") }
    }
}
