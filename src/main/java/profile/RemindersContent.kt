/*
 * Renders a reminder editor with a single-line title field, a centred HH:mm preview, and hour and
 * minute sliders. Each control writes straight into a caller-owned MutableState, and the preview
 * is rebuilt from those states on each recomposition.
 */
package profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ui.components.CommonComponents

internal class RemindersContent(
    private val titleState: MutableState<String>,
    private val hourState: MutableState<Float>,
    private val minuteState: MutableState<Float>
) {
    @Composable
    fun invoke() {
        // imePadding keeps the column clear of the on-screen keyboard while the title field has
        // focus.
        Column(modifier = Modifier.imePadding()) {
            OutlinedTextField(
                value = titleState.value,
                onValueChange = { titleState.value = it },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
                placeholder = { Text("例如：听一段 10 分钟音乐") }
            )
            CommonComponents.Gap(16)
            val hour = hourState.value.toInt()
            // Minutes snap down to multiples of 5
            val minute = (minuteState.value.toInt() / 5) * 5
            // Hour 8 and minute 35 give 08:35, since %02d pads single digits with a zero.
            val timeStr = String.format("%02d:%02d", hour, minute)
            Text(
                text = timeStr,
                style = androidx.compose.material3.MaterialTheme.typography.titleLarge,
                modifier = Modifier.fillMaxWidth(),
                textAlign = androidx.compose.ui.text.style.TextAlign.Center
            )

            Text("小时", style = androidx.compose.material3.MaterialTheme.typography.labelSmall)
            // With 15 steps, the range 6 to 22 splits into 16 gaps, so each stop is a whole hour.
            Slider(
                value = hourState.value,
                onValueChange = { hourState.value = it },
                valueRange = 6f..22f,
                steps = 15
            )

            Text("分钟（5 分钟一格）", style = androidx.compose.material3.MaterialTheme.typography.labelSmall)
            // With 10 steps, there are 12 stops at 0, 5 and so on up to 55, and the snap above
            // still turns any other stored value, such as 37, into 35.
            Slider(
                value = minuteState.value,
                onValueChange = { minuteState.value = it },
                valueRange = 0f..55f,
                steps = 10
            )
        }
    }
}
