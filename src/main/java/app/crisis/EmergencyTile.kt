/*
 * Draws one helpline tile as a vertical stack: a call icon, the helpline's number in large type,
 * then its name in small, faded type. Content only reads the number and name of the
 * app.breathing.Helpline it holds and attaches no click handler itself. Every color is
 * onErrorContainer, the content color Material pairs with an error-container surface.
 */
package app.crisis

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Call
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.CommonComponents

/**
 * EmergencyTile —— 单个危机热线方块：号码用大字号，名称用小字号。
 */
data class EmergencyTile(val tile: app.breathing.Helpline) {
    @Composable
    fun Content() {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start
        ) {
            Icon(
                imageVector = Icons.Rounded.Call,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = MaterialTheme.colorScheme.onErrorContainer
            )
            // CommonComponents.Gap with 6.dp is called only between the icon and the number, so no
            // such call separates the number from the name below it.
            CommonComponents.Gap(6.dp)
            Text(
                tile.number,
                style = MaterialTheme.typography.titleLarge,
                color = MaterialTheme.colorScheme.onErrorContainer
            )
            Text(
                tile.name,
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.colorScheme.onErrorContainer.copy(alpha = 0.8f),
            )
        }
    }
}
