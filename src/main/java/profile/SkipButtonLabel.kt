/*
 * Renders the "not now" skip label as plain text inside a button row.
 */
package profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object SkipButtonLabel {
    @Composable
    fun RowScope.Content() { Text(text = "先不用") }
}
