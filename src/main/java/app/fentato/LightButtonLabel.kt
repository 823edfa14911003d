/*
 * Supplies one fixed text label as the only content of a button row.
 */
package app.fentato

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object LightButtonLabel {

    @Composable
    fun RowScope.Content() {
        Text(text = "点亮")
    }
}
