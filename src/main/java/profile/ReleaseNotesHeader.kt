/*
 * Draws a header row with a decorative icon beside two lines of text: a title with the current
 * version and a dimmer note. The note says that if the version shown is not the latest, the
 * installed APK has not been upgraded yet.
 */
package profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AutoAwesome
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ReleaseNotesHeader() {
    Row(
        modifier          = Modifier.padding(18.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Icon(
            imageVector        = Icons.Rounded.AutoAwesome,
            contentDescription = null,
            modifier           = Modifier.size(26.dp),
            tint               = MaterialTheme.colorScheme.onPrimaryContainer
        )
        // A fixed 14dp gap keeps the text clear of the 26dp icon.
        Spacer(Modifier.size(14.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The version is a literal, so it changes only when this string is edited.
            Text(
                "当前版本 v1.2.10",
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                style = MaterialTheme.typography.titleLarge
            )
            // The 0.8 alpha dims the note against the title while keeping the same
            // onPrimaryContainer hue.
            Text(
                "如果这里显示的不是最新版，说明安装的 APK 还没升级。",
                color = MaterialTheme.colorScheme.onPrimaryContainer.copy(alpha = 0.8f),
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}
