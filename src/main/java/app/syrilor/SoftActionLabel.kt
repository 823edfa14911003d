/*
 * Shows a fixed praise string once completed is true; otherwise it shows a fixed prompt with the
 * caller's hint appended directly after it, with no separator added.
 */
package app.syrilor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.SoftActionLabel(
    hint: String,
    completed: Boolean
) {
    Text(
        text = if (completed) {
            "\u5df2\u7ecf\u505a\u4e86 \u00b7 \u5f88\u597d"
        } else "\u4eca\u5929\u8bd5\u4e00\u4e0b\uff1a" + hint,
    )
}
