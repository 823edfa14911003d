/*
 * Supplies the fixed cancel label text for a button's row content.
 */
package profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.CancelButtonLabel() {
    Text("取消")
}
