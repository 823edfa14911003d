/*
 * Shows GreetingSection inside a SoftCard in the theme's tertiary container colour, inset 20dp on
 * each side and filling the remaining width as a lazy-list item.
 */
package ui.home

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.SoftCard

@Composable
fun LazyItemScope.TertiaryCardItem(content: () -> Unit) {
    // The lambda runs as the card's tap handler.
    SoftCard(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth(),
        containerColor = MaterialTheme.colorScheme.tertiaryContainer,
        onClick = content
    ) {
        // The card body is fixed, so callers only choose what a tap does.
        GreetingSection()
    }
}
