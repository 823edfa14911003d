/*
 * Draws a single horizontal bar split into rounded segments. Each segment is as wide as its share
 * of total, laid out left to right with a 2dp gap after each one.
 */
package app.ui.components

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import theme.GlimmerColors

class SegmentBarChart(private val segments: IntArray, private val total: Int) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val gap = 2.dp.toPx()
            var x = 0.0f
            var index = 0
            for (count in segments) {
                // The index is incremented before the zero check, so colours are 1-based and tied
                // to position. A skipped zero count still uses up its swatch.
                index++
                if (count != 0) {
                    val width = size.width
                    // With total 10 and width 200, a count of 3 gives 60 - 2 = 58px, and x then
                    // advances by 60px.
                    val segmentWidth = count.toFloat() / total * width - gap
                    // Segments no wider than the gap are not drawn and do not move x.
                    if (!(segmentWidth <= 0.0f)) {
                        drawRoundRect(
                            color = Color(GlimmerColors.getSwatchColor(index, false).toULong()),
                            topLeft = Offset(x, 0.0f),
                            size = Size(segmentWidth, size.height),
                            cornerRadius = CornerRadius(size.height / 2.0f),
                        )
                        x = segmentWidth + gap + x
                    }
                }
            }
        }
    }
}
