/*
 * Shows a short intro, a title and a gentle prompt, inside a column padded by 18dp.
 */
package wellbeing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun WellbeingIntro() {
    Column(
        modifier = Modifier.padding(18.dp)
    ) {
        // Both texts use onTertiaryContainer, the colour-scheme role for content drawn on a
        // tertiary container surface.
        Text(
            "今天，只挑一件就好",
            color = MaterialTheme.colorScheme.onTertiaryContainer,
            style = MaterialTheme.typography.titleMedium
        )
        // A 5dp gap separates the title from the prompt.
        Spacer(Modifier.height(5.dp))
        Text(
            "不需要变开心。按现在的力气，找一件做得了的小事。",
            color = MaterialTheme.colorScheme.onTertiaryContainer
        )
    }
}
