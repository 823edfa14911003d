/*
 * Button-row label showing the fixed Chinese text for a "Retake" action.
 */
package app.crisis

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object RetakeLabel {
    @Composable
    operator fun RowScope.invoke() {
        Text("重做")
    }
}
