/*
 * Renders the cancel label as plain text inside a button's row scope.
 */
package profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object CancelButtonLabel2 {
    @Composable
    fun RowScope.Content() { Text(text = "取消") }
}
