/*
 * Fixed text label for a confirm button's row content, with no icon.
 */
package profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ConfirmButtonContent {

    @Composable
    fun RowScope.Content() {
        Text("确定")
    }

}
