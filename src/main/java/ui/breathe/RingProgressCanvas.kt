/*
 * All geometry derives from the smaller side of the DrawScope. The two State values are read
 * during drawing, so each draw uses their latest values.
 */
package ui.breathe

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

// Draws a progress ring into a Canvas DrawScope: a glow behind everything whose
// alpha follows pulseState, a faint full track, the progressed arc filled clockwise
// from the top, and a radial-gradient core whose size follows glowState.
class RingProgressCanvas(
    private val ringColor: Color,
    private val progress: Float,
    private val pulseState: State<Float>,
    private val glowState: State<Float>,
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val radius = size.minDimension / 2f
            val center = Offset(size.width / 2f, size.height / 2f)
            val stroke = 6.dp.toPx()
            // With a 200×200 canvas this gives radius 100, a ring centerline of 86, a glow of 98,
            // and arc bounds from (14,14) sized 172×172.
            val ringRadius = radius * 0.86f

            // Drawn first so the track, arc and core paint over it; at a pulse of 0 it is fully
            // transparent.
            drawCircle(color = ringColor.copy(alpha = 0.32f * pulseState.value), radius = radius * 0.98f, center = center)
            drawCircle(
                color = ringColor.copy(alpha = 0.16f),
                radius = ringRadius,
                center = center,
                style = Stroke(width = stroke),
            )
            if (progress > 0f) {
                // Angles run clockwise from 3 o'clock, so -90 starts at the top. A progress of
                // 0.25 sweeps 90 degrees, ending at the 3 o'clock point.
                drawArc(
                    color = ringColor,
                    startAngle = -90f,
                    sweepAngle = 360f * progress,
                    useCenter = false,
                    topLeft = Offset(center.x - ringRadius, center.y - ringRadius),
                    size = Size(ringRadius * 2f, ringRadius * 2f),
                    style = Stroke(width = stroke, cap = StrokeCap.Round),
                )
            }
            // The gradient is centered 22% of the radius above the middle and is brightest there.
            // The disc's radius is 0.64·radius·glow, for example 64 px at a glow of 1 on the 200
            // px canvas.
            drawCircle(
                brush = Brush.radialGradient(
                    colors = listOf(ringColor.copy(alpha = 0.78f), ringColor.copy(alpha = 0.42f)),
                    center = Offset(center.x, center.y - radius * 0.22f),
                    radius = radius,
                ),
                radius = radius * 0.64f * glowState.value,
                center = center,
            )
        }
    }
}
