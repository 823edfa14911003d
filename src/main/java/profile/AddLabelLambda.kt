/*
 * Supplies fixed label text as a RowScope composable, called through the object's invoke operator.
 */
package profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object AddLabelLambda {
    @Composable
    operator fun RowScope.invoke() {
        Text("添加")
    }
}
