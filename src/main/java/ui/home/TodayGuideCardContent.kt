/*
 * Renders a guide card that asks the user to pick just one thing today. It shows a title, a
 * sentence suggesting either recording the current mood or going straight to breathing or a small
 * exercise, and a round primary-colored surface. Tapping that surface runs the callback passed in
 * at construction.
 */
package ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.Gap

/**
 * Despite its name, content is a click callback rather than composable content; it runs whenever
 * the round surface is tapped.
 */
internal class TodayGuideCardContent(
    private val content: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                "今天只选一件事",
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                style = MaterialTheme.typography.titleMedium,
            )
            Gap(8)
            Text(
                "如果愿意，记下此刻的心情就好；不想填写，可以直接选下面的呼吸或小练习。",
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                style = MaterialTheme.typography.bodyMedium,
            )
            Gap(14)
            // Passing onClick makes this the clickable Surface overload, so only this circle
            // reacts to taps, not the text above it.
            Surface(
                onClick = content,
                shape = CircleShape,
                color = MaterialTheme.colorScheme.primary,
            ) {
                // The Box has padding but no children, so the surface's size comes entirely from
                // the 18 by 11 dp inset.
                Box(modifier = Modifier.padding(horizontal = 18.dp, vertical = 11.dp))
            }
        }
    }
}
