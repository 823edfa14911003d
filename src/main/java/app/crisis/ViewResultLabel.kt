/*
 * Button-row label showing the fixed Chinese text for "View result".
 */
package app.crisis

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ViewResultLabel {
    @Composable
    operator fun RowScope.invoke() {
        Text("看结果")
    }
}
