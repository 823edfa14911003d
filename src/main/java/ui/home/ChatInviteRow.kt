/*
 * Draws a fixed home-screen row inviting the user to chat: an icon, a title-and-subtitle column,
 * and a short trailing action label. It takes no parameters, so all text and sizes are set here,
 * and every color comes from the current MaterialTheme.
 */
package ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AutoAwesome
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.Gap

@Composable
fun ChatInviteRow() {
    // Vertical centering keeps the 22dp icon and the one-line trailing label level with the middle
    // of the two-line text column.
    Row(
        modifier = Modifier.padding(horizontal = 18.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services read
        // only the texts.
        Icon(
            imageVector = Icons.Rounded.AutoAwesome,
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            tint = MaterialTheme.colorScheme.primary,
        )
        Spacer(modifier = Modifier.width(16.dp))
        // weight(1f) gives the column all the width left after the icon, spacer and label, which
        // pushes the label to the row's end.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = "和微光聊聊",
                style = MaterialTheme.typography.titleMedium,
            )
            Gap(4)
            Text(
                text = "想说的话，AI 会认真听；下次还能接着聊",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        Text(
            text = "去聊聊",
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.primary,
        )
    }
}
