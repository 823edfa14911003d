/*
 * Renders one helpline as a padded card body with a header row and a row of two pill-shaped
 * buttons. The header shows the name with an "hours · scope" line on the left and the number on
 * the right. The card holds no state, and both button clicks go straight to the caller's lambdas.
 */
package app.crisis

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.breathing.Helpline
import app.ui.components.Gap

@Composable
fun HotlineCard(
    hotline: Helpline,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
) {
    Column(modifier = Modifier.padding(18.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Weight 1f gives this column whatever width is left after the number is measured, so
            // a long name wraps here instead of squeezing the number.
            Column(modifier = Modifier.weight(1f)) {
                Text(hotline.name, style = MaterialTheme.typography.titleSmall)
                Gap(3)
                // For example, hours "24h" and scope "national" render as "24h · national".
                Text(
                    text = "${hotline.hours} · ${hotline.scope}",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
            Text(
                text = hotline.number,
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.primary
            )
        }
        Gap(14)
        // Primary and secondary action buttons
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Neither button shows text from hotline; their content is whatever CrisisContent and
            // CrisisFooter compose.
            Button(
                onClick = onPrimaryClick,
                shape = CircleShape,
                contentPadding = PaddingValues(horizontal = 20.dp, vertical = 12.dp),
                content = {
                    CrisisContent()
                }
            )
            // Its horizontal padding is 18 dp rather than 20 dp, so this button sits slightly
            // narrower than the filled one beside it.
            OutlinedButton(
                onClick = onSecondaryClick,
                shape = CircleShape,
                contentPadding = PaddingValues(horizontal = 18.dp, vertical = 12.dp),
                content = {
                    CrisisFooter()
                }
            )
        }
    }
}
