/*
 * Button-row label showing the fixed Chinese text for "Copy number".
 */
package app.crisis

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object CopyNumberLabel {
    @Composable
    operator fun RowScope.invoke() {
        Text("复制号码")
    }
}
