/*
 * Draws a mood trend chart from daily ChartPoints in layers: guide lines, baseline dashes for days
 * with no mood, an optional faint sleep line, and then a gradient-filled smoothed mood line with
 * coloured dots. Later layers paint over earlier ones, so the dots stay on top. Every x comes from
 * xForIndex and every y from moodToY, both using a chart height that leaves 18dp free at the
 * bottom. Because of this, dashes, lines and dots line up across all the layers.
 */
package app.ui.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import theme.GlimmerColors
import kotlin.math.roundToInt

class MoodTrendChart(
    private val points: List<ChartPoint>,
    private val showSleep: Boolean,
    private val gridColor: Color,
    private val missingColor: Color,
    private val gradientTop: Color,
    private val gradientBottom: Color,
    private val lineColor: Color,
) : Function1<DrawScope, Unit> {

    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val width = size.width
            // The bottom 18dp lie outside the plotted area. chartHeight is the baseline for the
            // dashes, the sleep line and the area fill.
            val chartHeight = size.height - 18.dp.toPx()

            // Horizontal guide lines at mood levels 3 and 5
            listOf(3.0f, 5.0f).forEach { level ->
                val y = moodToY(chartHeight, level)
                drawLine(
                    color = gridColor,
                    start = Offset(0.0f, y),
                    end = Offset(width, y),
                    strokeWidth = 1.dp.toPx(),
                )
            }

            // Short dash on the baseline for days without a mood value
            points.forEachIndexed { index, point ->
                if (point.value == null) {
                    // The dash spans 5dp on either side of the day's x, on the baseline.
                    val x = xForIndex(points, width, index)
                    drawLine(
                        color = missingColor,
                        start = Offset(x - 5.dp.toPx(), chartHeight),
                        end = Offset(5.dp.toPx() + x, chartHeight),
                        strokeWidth = 2.dp.toPx(),
                        cap = StrokeCap.Round,
                    )
                }
            }

            if (showSleep) {
                // previous carries over days without sleep data, so a gap is bridged by one line
                // from the last known day to the next one.
                var previous: Offset? = null
                points.forEachIndexed { index, point ->
                    val sleepHours = point.sleepHours
                    if (sleepHours != null) {
                        // Sleep hours (capped at 12) fill at most 55% of the chart height
                        val y = chartHeight - (sleepHours / 12.0f).coerceIn(0.0f, 1.0f) * chartHeight * 0.55f
                        val x = xForIndex(points, width, index)
                        val start = previous
                        if (start != null) {
                            drawLine(
                                color = sleepColor.copy(alpha = 0.45f),
                                start = start,
                                end = Offset(x, y),
                                strokeWidth = 1.5.dp.toPx(),
                            )
                        }
                        drawCircle(
                            color = sleepColor.copy(alpha = 0.5f),
                            radius = 2.dp.toPx(),
                            center = Offset(x, y),
                        )
                        previous = Offset(x, y)
                    }
                }
            }

            // These function objects wrap xForIndex and moodToY, so segment points land exactly
            // where the dots are drawn last.
            val stepXFunction = StepXFunction(points, width)
            val moodYFunction = MoodYFunction(chartHeight)

            // Split the points into runs of consecutive days that have a mood value
            val segments = ArrayList<List<Offset>>()
            // A null mood closes the current run. Each run is drawn as its own curve, so days
            // without a mood are never bridged.
            var currentSegment: MutableCollection<Offset> = ArrayList()
            points.forEachIndexed { index, point ->
                val value = point.value
                if (value == null) {
                    if (!currentSegment.isEmpty()) {
                        segments.add(currentSegment.toList())
                    }
                    currentSegment = ArrayList()
                } else {
                    currentSegment.add(Offset(stepXFunction(index), moodYFunction(value)))
                }
            }
            // Flushes the final run, which has no null after it to close it.
            if (!currentSegment.isEmpty()) {
                segments.add(currentSegment.toList())
            }

            for (segment in segments) {
                // Single-point runs get no curve or fill, only the dot drawn below.
                if (segment.size >= 2) {
                    val path = Path()
                    path.moveTo(segment.first().x, segment.first().y)
                    // Smooth the line by curving through the midpoints between neighbours
                    val lastIndex = segment.size - 1
                    var i = 0
                    // Each step curves toward the midpoint of the current and next points, with
                    // the current point as the control point. For points A, B and C this draws to
                    // mid(A,B), then to mid(B,C), and the lineTo after the loop reaches C.
                    while (i < lastIndex) {
                        val current = segment[i]
                        i++
                        val next = segment[i]
                        path.quadraticTo(
                            current.x,
                            current.y,
                            (next.x + current.x) / 2.0f,
                            (next.y + current.y) / 2.0f,
                        )
                    }
                    path.lineTo(segment.last().x, segment.last().y)

                    // The fill copies the curve and closes it down to the baseline under the first
                    // and last points, so the gradient sits only beneath this run.
                    val path2 = Path()
                    path2.addPath(path)
                    path2.lineTo(segment.last().x, chartHeight)
                    path2.lineTo(segment.first().x, chartHeight)
                    path2.close()
                    // The fill is drawn before the line is stroked so the stroke stays visible on
                    // top of it.
                    drawPath(
                        path2,
                        Brush.verticalGradient(listOf(gradientTop, gradientBottom), 0.0f, chartHeight),
                    )
                    drawPath(
                        path,
                        lineColor,
                        style = Stroke(width = 2.5.dp.toPx(), cap = StrokeCap.Round),
                    )
                }
            }

            // Each mood dot is a 5.5dp white circle under a 4dp swatch circle, which leaves a
            // white ring.
            points.forEachIndexed { index, point ->
                val value = point.value
                if (value != null) {
                    val offset = Offset(xForIndex(points, width, index), moodToY(chartHeight, value))
                    drawCircle(Color.White, radius = 5.5.dp.toPx(), center = offset)
                    // The swatch is chosen by the mood rounded to a whole number, so a mood of 3.6
                    // uses swatch 4.
                    drawCircle(
                        Color(GlimmerColors.getSwatchColor(value.roundToInt(), false).toULong()),
                        radius = 4.dp.toPx(),
                        center = offset,
                    )
                }
            }
        }
    }
}
