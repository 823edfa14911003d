/*
 * Shows a fixed save-location text label inside a Row scope; INSTANCE provides one shared object
 * to reuse.
 */
package profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class SaveLocationLabel {

    @Composable
    operator fun invoke(
        scope: RowScope
    ) {
                Text("选择保存位置")
    }

    companion object {
        val INSTANCE = SaveLocationLabel()
    }
}
