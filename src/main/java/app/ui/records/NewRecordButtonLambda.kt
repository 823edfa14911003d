/*
 * Draws the full-width, centered label of the new-record button in onPrimary, so it reads on a
 * primary-colored container.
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

object NewRecordButtonLambda {
    @Composable
    operator fun `invoke`() {
        // The 14 dp vertical padding around the full-width text gives the button its height.
        Text(
            text = "写一条新的",
            modifier = Modifier.fillMaxWidth().padding(vertical = 14.dp),
            color = MaterialTheme.colorScheme.onPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelLarge
        )
    }
}
