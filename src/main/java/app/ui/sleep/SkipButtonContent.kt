package app.ui.sleep

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Row content drawn in secondaryTextColor.
 */
object SkipButtonContent {
    /** This content as a composable lambda, the form ComposableSingletons holds. */
    @JvmField
    val instance: @Composable RowScope.() -> Unit = { invoke() }


    @Composable
    operator fun RowScope.invoke() {
        Text("跳过", color = secondaryTextColor)
    }
}
