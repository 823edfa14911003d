/*
 * Renders a list header made of a title, a muted subtitle, and then a garden that
 * LightHomeComponents draws from the completed count and stage index. The class holds a
 * LightUiState and reads only those two fields. Because that field is a val, showing new values
 * needs a new instance.
 */
package app.fentato

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class LightHomeHeaderItem(private val state: LightUiState) {

    @Composable
    fun LazyItemScope.Content() {
        Column(
            modifier = Modifier.padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Spacers of 8, 4 and 12 dp set the gaps above the title, between the two texts and
            // before the garden.
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                style = MaterialTheme.typography.titleMedium,
                text = "你种下的花园"
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                text = "每一株都是你做过的一件小事。"
            )
            Spacer(modifier = Modifier.height(12.dp))
            // Both arguments are Int and passed by position, so swapping them would still compile.
            LightHomeComponents.gardenDefault(state.totalCompleted, state.stageIndex)
        }
    }
}
