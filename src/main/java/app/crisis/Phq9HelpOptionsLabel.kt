/*
 * Button-row label with Chinese text for viewing help options, worded the same as
 * ViewHelpOptionsLabel.
 */
package app.crisis

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object Phq9HelpOptionsLabel {
    @Composable
    operator fun RowScope.invoke() {
        Text("查看求助方式")
    }
}
