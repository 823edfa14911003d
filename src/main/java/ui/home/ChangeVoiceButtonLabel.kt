/*
 * Shows the fixed text "换声音" as row content, callable only with a RowScope receiver.
 */
package ui.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ChangeVoiceButtonLabel {
    @Composable
    operator fun RowScope.invoke() {
        Text(text = "换声音")
    }
}
