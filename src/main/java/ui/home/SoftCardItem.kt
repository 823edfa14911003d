/*
 * Shows a single full-width card in a lazy list. The card is inset 20dp on each side, filled with
 * the theme's secondaryContainer color, and holds one fixed line of text.
 */
package ui.home

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.SoftCard

/**
 * Declared on LazyItemScope, so it can only be called from inside a lazy list item's content.
 */
@Composable
fun LazyItemScope.SoftCardItem() {
    SoftCard(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth(),
        containerColor = MaterialTheme.colorScheme.secondaryContainer,
    ) {
        Text(
            text = "与微光聊聊",
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
        )
    }
}
