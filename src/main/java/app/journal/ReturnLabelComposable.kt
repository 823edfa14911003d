/*
 * Shows the fixed text "返回记录页" as a label; it can only be invoked inside a RowScope.
 */
package app.journal

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ReturnLabelComposable {

    @Composable
    operator fun RowScope.invoke() {
        Text("返回记录页")
    }
}
