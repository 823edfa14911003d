/*
 * Draws a fixed home-screen row for bedtime companionship: a bedtime icon, a title and subtitle,
 * and a trailing action label. Unlike the other rows, it uses hard-coded Color values instead of
 * the theme scheme. Those colors stay the same whichever theme is active.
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
import androidx.compose.material.icons.rounded.Bedtime
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.components.Gap

@Composable
fun SleepCompanionRow() {
    // The vertical padding is 18dp, not 16dp, and the icon is larger, so this row is taller than
    // the chat invite row.
    Row(
        modifier = Modifier.padding(horizontal = 18.dp, vertical = 18.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon and trailing label share one color, which ties the icon visually to the action
        // text.
        Icon(
            imageVector = Icons.Rounded.Bedtime,
            contentDescription = null,
            modifier = Modifier.size(29.dp),
            tint = Color(0xFF38496F),
        )
        Spacer(modifier = Modifier.width(15.dp))
        // weight(1f) lets the text column absorb the free width, keeping the trailing label pinned
        // at the end.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = "睡前陪伴",
                style = MaterialTheme.typography.titleMedium,
                color = Color(0xFF253555),
            )
            Gap(3)
            Text(
                text = "轻柔钢琴、水声或安静待一会儿",
                style = MaterialTheme.typography.bodySmall,
                color = Color(0xFF596782),
            )
        }
        Text(
            text = "去休息",
            style = MaterialTheme.typography.labelMedium,
            color = Color(0xFF38496F),
        )
    }
}
