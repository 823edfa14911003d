/*
 * Shows an hour chooser with a centred HH:00 readout, a whole-hour slider and a hint line. One
 * caller-owned MutableState<Float> drives all of it: the slider writes to it, and the readout
 * reads it on each recomposition.
 */
package profile

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

internal class HourPickerContent(private val hourState: MutableState<Float>) {
    @Composable
    fun invoke() {
        androidx.compose.foundation.layout.Column {
            val hour = hourState.value.toInt()
            // toInt drops any fractional part, so a state of 9.0 reads as 09:00.
            val timeStr = String.format("%02d:00", hour)
            Text(
                text = timeStr,
                style = androidx.compose.material3.MaterialTheme.typography.headlineMedium,
                modifier = Modifier.fillMaxWidth(),
                textAlign = androidx.compose.ui.text.style.TextAlign.Center
            )

            // With 16 steps, the range 6 to 23 splits into 17 equal gaps, which gives 18
            // whole-hour stops.
            Slider(
                value = hourState.value,
                onValueChange = { hourState.value = it },
                valueRange = 6f..23f,
                steps = 16
            )

            Text(
                text = "太早的提醒容易变成压力，选一个你起床后比较稳的时间。",
                style = androidx.compose.material3.MaterialTheme.typography.bodySmall,
                color = androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}
