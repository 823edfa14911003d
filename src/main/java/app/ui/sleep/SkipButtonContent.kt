package app.ui.sleep

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Row content drawn in secondaryTextColor.
 */
object SkipButtonContent {

    @Composable
    operator fun RowScope.invoke() {
        Text("跳过", color = secondaryTextColor)
    }
}
