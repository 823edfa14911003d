/*
 * Draws a call chip: a 16 dp call icon, a 6 dp space and the label in one row. Both are tinted
 * with the theme's onError colour, which Material 3 uses for content drawn over the error colour.
 */
package app.crisis

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Call
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Call icon followed by a label, both tinted in the on-error colour. */
@Composable
fun HotDialChip(label: String) {
    // The Box only centres the row when its parent gives it more room than the row needs.
    Box(modifier = Modifier, contentAlignment = Alignment.Center) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A null description keeps the icon out of accessibility announcements, so screen
            // readers read only the label.
            Icon(
                imageVector = Icons.Rounded.Call,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = MaterialTheme.colorScheme.onError
            )
            Spacer(Modifier.width(6.dp))
            Text(
                label,
                color = MaterialTheme.colorScheme.onError,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}
