/*
 * Wraps one DialContact in a single Compose row showing the contact's name, followed by the phone
 * number in the primary color only when the number is non-null.
 */
package app.crisis

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

data class CrisisContactRow(val contact: DialContact) {
    @Composable
    fun Content() {
        Row(modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            // weight(1f) gives the name whatever width the number leaves, so the number stays at
            // the row's end and a long name wraps rather than pushing it off.
            Text(contact.name, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.weight(1f))
            // A null phone skips the second Text entirely, leaving the name alone in the row.
            contact.phone?.let {
                Text(
                    it,
                    style = MaterialTheme.typography.titleSmall,
                    color = MaterialTheme.colorScheme.primary
                )
            }
        }
    }
}
