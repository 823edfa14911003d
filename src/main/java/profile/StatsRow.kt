/*
 * Lazy-list node that shows three MiniStat tiles side by side for check-ins, exercises and journal
 * entries, each read from ProfileUiState. The row fills the width and has the same 20 dp side
 * padding as the other profile sections.
 */
package profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class StatsRow(
    private val profileState: ProfileUiState,
) : Node {

    @Composable
    override fun LazyItemScope.Content() {
        Row(
            modifier = Modifier.padding(horizontal = 20.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Each tile has weight 1f, so the width left after the two 10 dp gaps is split into
            // three equal parts.
            MiniStat(label = "打卡", value = profileState.totalCheckins, modifier = Modifier.weight(1f))
            MiniStat(label = "练习", value = profileState.totalExercises, modifier = Modifier.weight(1f))
            MiniStat(label = "记录", value = profileState.journalCount, modifier = Modifier.weight(1f))
        }
    }
}
