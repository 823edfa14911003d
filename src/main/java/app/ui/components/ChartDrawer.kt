/*
 * Draws one of two charts into a Compose DrawScope, picked by mode. Any nonzero mode plots PHQ-9
 * scores as a line with dots over three guide lines, and mode 0 draws one rounded sleep bar per
 * record. The records list is untyped, so its items must be Phq9Record in score mode and
 * ChartPoint in bar mode, or the casts throw. In score mode every position comes from indexToX and
 * scoreToY, so the line and the dots line up.
 */
package app.ui.components

import app.crisis.indexToX
import app.crisis.scoreToY
import com.melvovel.life.data.local.Phq9Record
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

class ChartDrawer(private val records: List<Any>, private val fillColor: Color, private val strokeColor: Color, private val mode: Int) : Function1<DrawScope, Unit> {

    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            // Score mode keeps an 8dp inset on every side, while bar mode uses the whole canvas.
            if (mode != 0) {
                // PHQ-9 score line chart
                val padding = 8.dp
                val left = padding.toPx()
                val right = size.width - padding.toPx()
                val top = padding.toPx()
                val bottom = size.height - padding.toPx()
                // Guide lines are drawn first so the line and dots paint over them. 0 and 27 bound
                // the PHQ-9 score range.
                listOf(0, 14, 27).forEach { score ->
                    drawLine(
                        color = strokeColor,
                        start = Offset(left, scoreToY(bottom, top, score)),
                        end = Offset(right, scoreToY(bottom, top, score)),
                        strokeWidth = 1.dp.toPx(),
                    )
                }
                // A path needs at least two points. A single record still gets its dot below.
                if (records.size > 1) {
                    val path = Path()
                    path.moveTo(indexToX(records, left, right, 0), scoreToY(bottom, top, (records[0] as Phq9Record).score))
                    for (index in 1 until records.size) {
                        path.lineTo(indexToX(records, left, right, index), scoreToY(bottom, top, (records[index] as Phq9Record).score))
                    }
                    drawPath(
                        path,
                        fillColor,
                        style = Stroke(width = 2.5.dp.toPx(), cap = StrokeCap.Round),
                    )
                }
                // Dots use fillColor, the same colour as the line, with a 4dp radius.
                records.forEachIndexed { index, item ->
                    val record = item as Phq9Record
                    drawCircle(
                        fillColor,
                        radius = 4.dp.toPx(),
                        center = Offset(indexToX(records, left, right, index), scoreToY(bottom, top, record.score)),
                    )
                }
            } else {
                // Sleep bars: a full-height track per day, filled up to sleepHours / 12
                val width = size.width
                // Each record gets an equal slot, and with no records the loop below draws
                // nothing. For example, a 300px width and 7 records give slots of about 42.9px.
                val slotWidth = width / records.size
                // Bars take half a slot, capped at 16dp, so a short list does not give very wide
                // bars. At density 1 the 42.9px slot gives a 16px bar.
                val barWidth = (0.5f * slotWidth).coerceAtMost(16.dp.toPx())
                val radius = barWidth / 2.6f
                val cornerRadius = CornerRadius(radius, radius)
                records.forEachIndexed { index, item ->
                    val chartPoint = item as ChartPoint
                    // Centres the bar in its slot, so slot 0 of the example starts at 21.4 - 8 =
                    // 13.4px.
                    val left = slotWidth / 2.0f + index * slotWidth - barWidth / 2.0f
                    // The fillColor rectangle is the full-height track, and the strokeColor bar
                    // drawn over it shows the hours.
                    drawRoundRect(
                        color = fillColor,
                        topLeft = Offset(left, 0.0f),
                        size = Size(barWidth, size.height),
                        cornerRadius = cornerRadius,
                    )
                    val sleepHours = chartPoint.sleepHours
                    val barHeight = if (sleepHours != null) {
                        // Clamped to the range 0 to 1, so 6 hours fills half the height and 15
                        // hours fills all of it. Null sleep gives no fill.
                        size.height * (sleepHours / 12.0f).coerceIn(0.0f, 1.0f)
                    } else {
                        0.0f
                    }
                    // Fills of one pixel or less are skipped, which leaves only the track.
                    if (barHeight > 1.0f) {
                        drawRoundRect(
                            color = strokeColor,
                            topLeft = Offset(left, size.height - barHeight),
                            size = Size(barWidth, barHeight),
                            cornerRadius = cornerRadius,
                        )
                    }
                }
            }
        }
    }
}
