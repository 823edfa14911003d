/*
 * Renders the featured block of the breathing home list: a prompt, a row of three filter chips, a
 * highlighted card for the given pattern, a full-width start button and a short hint. Tapping a
 * chip writes its label into selectedChip, a state owned by BreatheHomeScreen. That screen reads
 * the state to choose which pattern to pass in, so a tap rebuilds this block with a different
 * card. The card sends the pattern to onOpenPattern, and the button sends the same pattern to
 * onQuickStart.
 */
package ui.breathe

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.breathing.BreathPattern
import app.ui.components.CommonComponents

/**
 * Holds the pattern and callbacks so that a LazyColumn item block can call this object like a
 * composable function.
 */
class BreatheIntroItem(
    private val pattern: BreathPattern,
    private val onOpenPattern: (BreathPattern) -> Unit,
    private val onQuickStart: (BreathPattern) -> Unit,
    private val selectedChip: MutableState<String>
) {
    /**
     * The item scope only serves as the receiver, and nothing in the body depends on it.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) = with(scope) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
            ) {
                Text(text = "现在想怎么用？", style = MaterialTheme.typography.titleMedium)
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // These labels must match the chips list and the when branches in
                    // BreatheHomeScreen, because selection is compared by string equality.
                    listOf("先缓一缓", "睡前放松", "想找节奏").forEach { label ->
                        FilterChip(
                            selected = selectedChip.value == label,
                            onClick = { selectedChip.value = label },
                            label = { Text(label) }
                        )
                    }
                }
                // highlighted = true gives this card primaryContainer colour, which sets it apart
                // from the plain cards listed below it.
                BreathCard(
                    pattern = pattern,
                    onClick = { onOpenPattern(pattern) },
                    highlighted = true
                )
                CommonComponents.Gap(10)
                Button(onClick = { onQuickStart(pattern) }, modifier = Modifier.fillMaxWidth()) {
                    Text(text = "开始练习")
                }
                CommonComponents.Gap(4)
                Text(
                    text = "想先了解节奏，可以点上面的卡片。练习中随时可以暂停或退出。",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
    }
}
