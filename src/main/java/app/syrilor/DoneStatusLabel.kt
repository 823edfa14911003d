/*
 * Shows one of two fixed status strings, chosen by the shared done state, in the theme's muted
 * label style; the RowScope receiver means it can only be called inside a Row.
 */
package app.syrilor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun RowScope.DoneStatusLabel(done: MutableState<Boolean>) {
    // Reading done.value here subscribes this composable, so flipping the state elsewhere
    // recomposes it and swaps the text.
    val text =
        if (done.value) {
            "\u4eca\u5929\u5c31\u5230\u8fd9\u91cc \u00b7 \u660e\u5929\u518d\u6765"
        } else "\u5148\u6536\u5de5\uff0c\u660e\u5929\u518d\u6765"
    Text(
        text = text,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.labelMedium,
    )
}
