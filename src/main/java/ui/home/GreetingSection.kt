/*
 * Draws a fixed greeting block: a column padded 18.dp holding a heading, a smaller subtitle and a
 * label-styled prompt ending in "›", separated by Gap calls. Every text uses onTertiaryContainer,
 * the Material 3 content colour for tertiaryContainer surfaces. The enclosing background therefore
 * decides the contrast. The object's operator invoke lets callers write GreetingSection() like a
 * plain composable.
 */
package ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.Gap

internal object GreetingSection {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(18.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "好好过今天",
                color = MaterialTheme.colorScheme.onTertiaryContainer,
                style = MaterialTheme.typography.titleMedium
            )
            Gap(4)
            Text(
                text = "按现在的力气，挑一件很小的事",
                color = MaterialTheme.colorScheme.onTertiaryContainer,
                style = MaterialTheme.typography.bodySmall
            )
            Gap(9)
            // This is plain text with no click handler, so any tap behaviour must come from the
            // caller's container.
            Text(
                text = "看看今天能做什么  ›",
                color = MaterialTheme.colorScheme.onTertiaryContainer,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}
