/*
 * Holds a composable row-scoped lambda that shows the Chinese label for Enable.
 */
package profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class EnableTextLambda {
    val content: @Composable RowScope.() -> Unit = {
        Text("开启")
    }
}
