/*
 * Supplies the fixed text label shown inside a got-it acknowledgement button's row.
 */
package profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.GotItButtonContent() {
    Text("知道了")
}
