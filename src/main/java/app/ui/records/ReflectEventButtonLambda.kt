/*
 * Draws the centered, full-width label of the button for noting one thing that went okay, colored
 * to sit on a tertiary container.
 */
package app.ui.records

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

object ReflectEventButtonLambda {
    @Composable
    operator fun `invoke`() {
        // The 12 dp vertical padding is a little less than the new-record label's 14 dp.
        Text(
            text = "记一件还可以的事",
            modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
            color = MaterialTheme.colorScheme.onTertiaryContainer,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelLarge
        )
    }
}
