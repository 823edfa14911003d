/*
 * Renders a compact block in a column padded 16.dp: a rounded Psychology icon, a titleSmall
 * heading and a bodySmall hint, separated by Gap calls. The icon is tinted onPrimaryContainer, the
 * Material 3 colour role for content on primaryContainer. The heading has no explicit colour and
 * takes the inherited content colour. The hint uses onSurfaceVariant.
 */
package ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Psychology
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.Gap

internal object ThinkOfSomethingSection {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The contentDescription is null, so accessibility services skip the icon and the
            // heading text below carries the meaning.
            Icon(
                imageVector = Icons.Rounded.Psychology,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onPrimaryContainer
            )
            Gap(9)
            Text(
                text = "想做点事",
                style = MaterialTheme.typography.titleSmall
            )
            Gap(3)
            Text(
                text = "选一个小练习",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
