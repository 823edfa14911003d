/*
 * Shows a tappable card that sums up today's light progress: a round gradient badge, the current
 * stage name, the point total and how many daily tasks remain. Tapping anywhere on the card calls
 * onLightTabClick. All values come from HomeUiState, and the card keeps no state of its own.
 */
package ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.components.CommonComponents

@Composable
fun LazyItemScope.TodayCardItem(
    state: HomeUiState,
    onLightTabClick: () -> Unit,
) {
    CommonComponents.SoftCard(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth(),
        color = MaterialTheme.colorScheme.surfaceContainerLowest,
        onClick = onLightTabClick
    ) {
        Row(
            modifier = Modifier.padding(18.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A decorative 44 dp circle filled with a radial gradient between two fixed colors; it
            // has no content or click handler of its own.
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .background(
                        Brush.radialGradient(
                            colors = listOf(Color(0xFFFFF1D6), Color(0xFFFFB05C))
                        ),
                        CircleShape
                    )
            )
            CommonComponents.HGap(14)
            // weight(1f) lets the text column take the row width left after the badge and the 14
            // dp gap.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    "微光 · ${state.lightStageName}",
                    style = MaterialTheme.typography.titleSmall
                )
                CommonComponents.Gap(4)
                // Three small tasks per day
                val todayLeft = 3 - state.lightDoneCount
                // The remaining count is shown as computed; for example, lightDoneCount 1 gives 2.
                Text(
                    "${state.lightPoints} 光点 · 今天还有 $todayLeft 件小事",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }
    }
}
