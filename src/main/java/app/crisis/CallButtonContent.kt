/*
 * Fills a button row with a 16dp rounded call icon, a spacer from ComposeUtils, then the Chinese
 * text for "Dial".
 */
package app.crisis

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Call
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.journal.ComposeUtils

internal object CallButtonContent {
    @Composable
    operator fun RowScope.invoke() {
        // A null contentDescription makes accessibility services skip the icon, so the text beside
        // it describes the button.
        Icon(
            Icons.Rounded.Call,
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
        ComposeUtils.addSpacerSize(6, Modifier)
        Text("拨号")
    }
}
