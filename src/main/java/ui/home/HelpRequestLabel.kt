/*
 * Shows the fixed text "需要有人帮忙？查看求助方式" as row content, callable only with a RowScope receiver.
 */
package ui.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object HelpRequestLabel {
    @Composable
    operator fun RowScope.invoke() {
        Text(text = "需要有人帮忙？查看求助方式")
    }
}
