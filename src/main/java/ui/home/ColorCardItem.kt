/*
 * Shows a tappable SoftCard with a fixed ARGB background holding SleepCompanionRow, placed as a
 * lazy-list item inset 20dp per side.
 */
package ui.home

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.components.SoftCard

@Composable
fun LazyItemScope.ColorCardItem(content: () -> Unit) {
    // The content lambda is the tap handler, not the card body; the body is always
    // SleepCompanionRow.
    SoftCard(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth(),
        containerColor = Color(0xFFE6E9F4),
        onClick = content
    ) {
        SleepCompanionRow()
    }
}
