/*
 * Shows a prompt and five fixed state options as filter chips. The choice lives in the caller's
 * MutableState: each chip compares it to its own label to decide whether it is selected, and
 * writes its label there on click. Because the labels are distinct, at most one chip is
 * highlighted.
 */
package ui.cbt

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.Gap

@Composable
fun LazyItemScope.StateSelectorItem(selectedState: MutableState<String>) {
    Column(
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text("现在更接近哪种状态？", style = MaterialTheme.typography.titleMedium)
        Gap(6)
        Text(
            "帮你先挑一项；任何时候都能换。",
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        // These strings are both the chip labels and the value stored in selectedState.
        val states =
            listOf("没力气", "脑子停不下", "有点慌", "对自己太苛刻", "想留意小事")
        // Chips are laid out three per row
        for (rowStates in states.chunked(3)) {
            // With five states, chunked(3) yields a row of three and a row of two, and the shorter
            // row is not padded.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                for (state in rowStates) {
                    FilterChip(
                        selected = selectedState.value == state,
                        onClick = { selectedState.value = state },
                        label = { ChipLabel(state) },
                    )
                }
            }
        }
    }
}
