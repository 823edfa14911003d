/*
 * Defines reusable RowScope content for the full-chart button that ChangesScreen uses.
 */
package wellbeing

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val viewFullChartButtonContent: @Composable RowScope.() -> Unit = {
    Text("查看完整曲线")
}
