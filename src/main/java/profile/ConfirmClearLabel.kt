/*
 * Renders the confirm-clear button label in the theme's error color, unlike the plain-text cancel
 * and skip labels.
 */
package profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ConfirmClearLabel {
    @Composable
    fun RowScope.Content() {
        Text(
            text = "确认清除",
            color = MaterialTheme.colorScheme.error,
        )
    }
}
