/*
 * Draws a centred, full-width label for one theme option, coloured onSurface when selected and
 * onSurfaceVariant otherwise.
 */
package profile

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
internal fun ThemeRowLabel(selected: Boolean, text: String) {
    // The 10dp vertical padding gives each option room to tap. Horizontal padding is zero, so
    // centring uses the whole width.
    Text(
        text      = text,
        modifier  = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 10.dp),
        color     = if (selected) MaterialTheme.colorScheme.onSurface
        else            MaterialTheme.colorScheme.onSurfaceVariant,
        textAlign = TextAlign.Center,
        style     = MaterialTheme.typography.labelMedium
    )
}
