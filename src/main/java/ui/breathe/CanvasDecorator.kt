/*
 * A Compose draw callback that sizes everything from the DrawScope it is handed, so one instance
 * fits whatever Canvas it is drawn into.
 */
package ui.breathe

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

// Mode 0 draws a soft dot with a brighter inner disc; any other mode draws
// a horizontal line through the vertical center.
class CanvasDecorator(
    private val color: Color,
    private val mode: Int,
) : Function1<DrawScope, Unit> {
    override fun invoke(canvas: DrawScope) {
        with(canvas) {
            when (mode) {
                0 -> {
                    // Using minDimension keeps the dot round and inside the bounds. For example, a
                    // 100×40 area gives radius 20: an outer disc of 20 at 13% alpha and an inner
                    // disc of 10 at 50%.
                    val radius = size.minDimension / 2f
                    val center = Offset(size.width / 2f, size.height / 2f)
                    drawCircle(color = color.copy(alpha = 0.13f), radius = radius, center = center)
                    drawCircle(color = color.copy(alpha = 0.5f), radius = radius * 0.5f, center = center)
                }

                else -> drawLine(
                    color = color.copy(alpha = 0.7f),
                    start = Offset(0f, size.height / 2f),
                    end = Offset(size.width, size.height / 2f),
                    strokeWidth = 2.dp.toPx(),
                )
            }
        }
    }
}
