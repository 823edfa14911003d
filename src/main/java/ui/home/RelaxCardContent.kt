/*
 * Draws the inside of a relax card: a self-improvement icon over a short title and a smaller,
 * muted caption about breathing along with a rhythm. Everything stacks top-to-bottom and
 * start-aligned inside 16 dp of padding.
 */
package ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.SelfImprovement
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.Gap

/**
 * Because of the invoke operator, callers can write RelaxCardContent() as if it were a composable
 * function. It draws no container of its own and handles no clicks.
 */
internal object RelaxCardContent {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // With a null contentDescription, accessibility services skip the icon and read only
            // the two text lines.
            Icon(
                imageVector = Icons.Rounded.SelfImprovement,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSecondaryContainer,
            )
            Gap(9)
            Text("想缓一缓", style = MaterialTheme.typography.titleSmall)
            Gap(3)
            // The caption uses onSurfaceVariant for a muted tone, while the title keeps the
            // inherited content color.
            Text(
                "跟着节奏呼吸",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
