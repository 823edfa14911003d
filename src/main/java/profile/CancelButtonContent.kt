/*
 * Supplies the fixed text label shown inside a cancel button's row.
 */
package profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.CancelButtonContent() {
    Text("取消")
}
