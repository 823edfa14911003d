/*
 * Draws a tappable lazy-list card with today's nature-scene thumbnail, a fixed title, a subtitle
 * and a trailing label. The scene and the fallback subtitle both come from the Almanac entry for
 * the current date.
 */
package ui.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.almanac.Almanac
import app.syrilor.NatureScene
import app.ui.components.Gap
import app.ui.components.SoftCard
import java.time.LocalDate

// “今日微光”入口卡：当日自然场景缩略图、标题与副标题（缺省时取当日文案）
@Composable
internal fun LazyItemScope.CardItem(subtitle: String?, onClick: () -> Unit) {
    SoftCard(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth(),
        onClick = onClick
    ) {
        // The row's height is fixed at 112dp, and centering places the 76dp thumbnail in the
        // middle of it.
        Row(
            Modifier
                .height(112.dp)
                .padding(horizontal = 18.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                Modifier
                    .size(76.dp)
                    .clip(RoundedCornerShape(16.dp))
            ) {
                // The entry is looked up again on each composition, so the thumbnail follows the
                // device date and not any argument.
                val scene = Almanac.forDate(LocalDate.now()).scene
                // The seed is today's epoch day, a number that changes once per calendar day.
                NatureScene(
                    scene = scene,
                    seedEpochDay = LocalDate.now().toEpochDay(),
                    modifier = Modifier.fillMaxSize()
                )
            }
            Spacer(Modifier.size(16.dp))
            // A weight of 1f gives this column the width left after the thumbnail, the spacers and
            // the trailing label.
            Column(Modifier.weight(1f)) {
                Text("今日微光", style = MaterialTheme.typography.titleMedium)
                Gap(6)
                Text(
                    text = subtitle ?: Almanac.forDate(LocalDate.now()).text,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 2
                )
            }
            Spacer(Modifier.width(8.dp))
            Text("去看看", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelMedium)
        }
    }
}
