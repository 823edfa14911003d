/*
 * Shows a fixed reassurance message inside a primary-colored circular surface that calls the given
 * callback when tapped.
 */
package app.ui.records

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ClickableCircle(onClick: () -> Unit) {
    // The whole surface is the click target, and the text has no handler of its own.
    Surface(modifier = Modifier.clickable { onClick() }, shape = CircleShape, color = MaterialTheme.colorScheme.primary) {
        Text("谢谢你写下这段记录。你可以先把它放下，只用一件很小的事，把自己轻轻带回现在。", modifier = Modifier.padding(14.dp), color = MaterialTheme.colorScheme.onPrimary, style = MaterialTheme.typography.bodySmall)
    }
}
