/*
 * Shows the fixed text "收下了" as a label; it can only be invoked inside a RowScope.
 */
package app.journal

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ReceivedLabelComposable {

    @Composable
    operator fun RowScope.invoke() {
        Text("收下了")
    }
}
