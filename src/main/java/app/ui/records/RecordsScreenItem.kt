/*
 * Draws the header item of a lazy list: a heading and a row of filter chips, one for each
 * RecordsTab. The chips keep no selection state of their own. The highlight comes only from
 * state.tab, and a click just passes the chosen tab to onSelect. The caller must therefore update
 * RecordsUiState for the highlight to move.
 */
package app.ui.records

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.CommonComponents

@Composable
fun LazyItemScope.RecordsScreenItem(
    state: RecordsUiState,
    onSelect: (RecordsTab) -> Unit
) {
    // Vertical padding is zero, so spacing above and below the heading comes only from the Gap
    // calls.
    Column(Modifier.padding(horizontal = 20.dp, vertical = 0.dp)) {
        CommonComponents.Gap(4)
        Text("看看最近的自己", style = MaterialTheme.typography.headlineMedium)
        CommonComponents.Gap(10)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
            // There is one chip per RecordsTab entry, in declaration order. Only the entry equal to
            // state.tab is shown selected.
            for (tab in RecordsTab.entries) {
                val selected = state.tab == tab
                FilterChip(
                    selected = selected,
                    onClick = { onSelect(tab) },
                    label = { Text(tab.label) },
                    shape = CircleShape,
                    colors = FilterChipDefaults.filterChipColors(
                        selectedContainerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.15f),
                        selectedLabelColor = MaterialTheme.colorScheme.onSurface
                    )
                )
            }
        }
    }
}
