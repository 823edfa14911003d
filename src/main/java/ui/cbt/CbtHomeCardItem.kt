/*
 * Wraps CbtHomeCardContent in a SoftCard tinted with the theme's primary container colour, padded
 * 20dp on each side and stretched to full width. It extends LazyItemScope for use in a lazy list,
 * though none of that scope's members are used.
 */
package ui.cbt

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.breathing.Exercise
import app.ui.components.SoftCard

@Composable
fun LazyItemScope.CbtHomeCardItem(
    step        : Exercise,
    onStart: (Exercise) -> Unit,
) {
    SoftCard(
        modifier = Modifier
            .padding(horizontal = 20.dp, vertical = 0.dp)
            .fillMaxWidth(),
        containerColor = MaterialTheme.colorScheme.primaryContainer,
    ) {
        // onStart is forwarded unchanged.
        CbtHomeCardContent(
            step        = step,
            onStart = onStart
        )
    }
}
