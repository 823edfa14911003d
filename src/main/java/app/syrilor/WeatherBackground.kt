/*
 * Paints a full-canvas animated backdrop for one Weather value as an extension on Compose's
 * DrawScope, so it must run inside a draw block such as Canvas or drawBehind. Each branch of the
 * when first lays down a vertical gradient as the base, then draws its own shapes on top: soft
 * glows with twinkling dots, a rising sun, layered waves, ridge silhouettes, light columns, or a
 * sun with its reflection. Positions and sizes are fractions of the canvas size, while dot radii,
 * strokes and spacings are scaled by density. The caller passes phase to animate the scene and
 * drops as normalized (x, y, s) triples; only the Weather.晴 and Weather.阴 branches read drops.
 */
package app.syrilor

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.sin

/**
 * Sine-driven effects multiply phase by 2π, so phase 0 and phase 1 give the same frame for them;
 * the Weather.多云 sun instead moves linearly with phase.
 */
internal fun DrawScope.weatherBg(weather: Weather, drops: List<Triple<Float, Float, Float>>, phase: Float) {
    when (weather) {
        Weather.晴 -> {
            drawRect(
                brush = Brush.verticalGradient(
                    colors = listOf(Color(0xFF10132a), Color(0xFF1b2044), Color(0xFF2a2a4e)),
                ),
            )
            // Four soft glows placed at fractions of width and height, for example the first at
            // (0.28w, 0.16h) with radius 0.42w; the gradient radius equals the circle radius, so
            // each glow fades to transparent exactly at its edge.
            listOf(Triple(0.28f, 0.16f, 0.42f), Triple(0.52f, 0.28f, 0.50f), Triple(0.76f, 0.42f, 0.44f), Triple(0.90f, 0.60f, 0.34f)).forEachIndexed { i, (cx, cy, s) ->
                drawCircle(
                    brush = Brush.radialGradient(
                        listOf(Color(0xFFbfc9f5).copy(alpha = 0.16f), Color.Transparent),
                        center = Offset(size.width * cx, size.height * cy),
                        radius = size.width * s,
                    ),
                    radius = size.width * s,
                    center = Offset(size.width * cx, size.height * cy),
                )
            }
            // twinkling stars
            drops.forEach { (x, y, s) ->
                val peak = 0.65f + 0.35f * sin((phase + s) * 2f * PI.toFloat())
                // peak swings between 0.3 and 1.0, and adding s to phase puts each dot's twinkle
                // out of step with the others; for s = 0.5 the radius is 2.0 × density and the
                // alpha is 0.65 × peak.
                drawCircle(
                    Color(0xFFFFFFFF).copy(alpha = (0.35f + s * 0.6f) * peak),
                    radius = (0.8f + s * 2.4f) * density,
                    center = Offset(size.width * x, size.height * y),
                )
            }
        }

        Weather.多云 -> {
            drawRect(
                brush = Brush.verticalGradient(
                    colors = listOf(Color(0xFF3a2e52), Color(0xFF7b5568), Color(0xFFd08c6a), Color(0xFFf2c08a)),
                ),
            )
            // The sun centre sits at 0.82h when phase is 0 and rises to 0.70h when phase is 1; the
            // glow and the solid disc drawn next share this centre.
            drawCircle(
                brush = Brush.radialGradient(
                    listOf(Color(0xFFfff0c8).copy(alpha = 0.75f), Color.Transparent),
                    center = Offset(size.width * 0.5f, size.height * (0.82f - phase * 0.12f)),
                    radius = size.width * 0.75f,
                ),
                radius = size.width * 0.75f,
                center = Offset(size.width * 0.5f, size.height * (0.82f - phase * 0.12f)),
            )
            drawCircle(Color(0xFFfff6e0), radius = size.width * 0.13f, center = Offset(size.width * 0.5f, size.height * (0.82f - phase * 0.12f)))
            // Drawn after the sun, this dark strip over the bottom 14% hides the part of the disc
            // and glow that lies below 0.86h.
            drawRect(
                brush = Brush.verticalGradient(listOf(Color(0xFF4a3a44), Color(0xFF2b2130))),
                topLeft = Offset(0f, size.height * 0.86f),
                size = Size(size.width, size.height * 0.14f),
            )
        }

        Weather.雨 -> {
            drawRect(
                brush = Brush.verticalGradient(
                    colors = listOf(Color(0xFFbfd6e0), Color(0xFF8fb4c6), Color(0xFF4e7d96)),
                ),
            )
            // Seven wave bands are painted back to front. For band i = 6, t is about 0.857, so its
            // base sits at about 0.90h with an amplitude of about 9.7 × density, and its fill is
            // more opaque than the bands behind it.
            repeat(7) { i ->
                val t = i / 7f
                val baseY = size.height * (0.32f + t * 0.68f)
                val amp = (2f + t * 9f) * density
                val path = Path().apply {
                    moveTo(0f, baseY)
                    var x = 0f
                    while (x <= size.width) {
                        // One band spans 6 radians of sine across the width, phase scrolls the
                        // wave, and adding i offsets each band from its neighbours.
                        lineTo(x, baseY + sin(x / size.width * 6f + phase * 2f * PI.toFloat() + i) * amp)
                        // Stepping by width/24 samples about 25 points per crest line.
                        x += size.width / 24f
                    }
                    // Running down to the bottom corners and closing the path fills the whole area
                    // under the wave.
                    lineTo(size.width, size.height)
                    lineTo(0f, size.height)
                    close()
                }
                drawPath(
                    path,
                    brush = Brush.verticalGradient(
                        listOf(Color(0xFF6fa0b6).copy(alpha = 0.35f + t * 0.3f), Color(0xFF2f5f79).copy(alpha = 0.5f + t * 0.35f)),
                    ),
                )
            }
        }

        Weather.阴 -> {
            drawRect(
                brush = Brush.verticalGradient(
                    colors = listOf(Color(0xFF1d2340), Color(0xFF4a4468), Color(0xFF8a6a78)),
                ),
            )
            // take(40) returns the whole list when drops holds fewer than 40 items, and scaling y
            // by 0.34 keeps these dim dots in the top third of the canvas.
            val calm = drops.take(40)
            calm.forEach { (x, y, s) ->
                drawCircle(Color(0xFFFFFFFF).copy(alpha = (0.4f + s) * 0.25f), radius = (0.6f + s * 1.4f) * density, center = Offset(size.width * x, size.height * y * 0.34f))
            }
            // Four ridges with bases from 0.52h to 0.88h; the colours darken in draw order, so
            // each nearer ridge overlaps the ones behind it.
            listOf(Triple(0.52f, Color(0xFF6e6180), 0.55f), Triple(0.64f, Color(0xFF52496a), 0.72f), Triple(0.76f, Color(0xFF393350), 0.86f), Triple(0.88f, Color(0xFF241f35), 1f)).forEachIndexed { i, (baseY, c) ->
                val path = Path().apply {
                    moveTo(0f, size.height * baseY)
                    var x = 0f
                    var flip = true
                    while (x <= size.width) {
                        // Crests rise above baseY by at most 0.09, 0.12, 0.06 and 0.09 of the
                        // height for i = 0 to 3, because (i + 1) % 3 cycles through 1, 2, 0, 1.
                        lineTo(x, size.height * (baseY - abs(sin(x / size.width * (2 + i).toFloat() * 1f)) * (0.06f + 0.03f * ((i + 1) % 3))))
                        flip = !flip
                        // The coarse steps (6, 8, 10 and 12 segments across the width) give the
                        // ridges angular outlines rather than smooth curves.
                        x += size.width / (6f + i * 2f)
                    }
                    lineTo(size.width, size.height)
                    lineTo(0f, size.height)
                    close()
                }
                drawPath(path, color = c)
            }
        }

        Weather.夜 -> {
            drawRect(
                brush = Brush.verticalGradient(
                    colors = listOf(Color(0xFF05080f), Color(0xFF0a1524), Color(0xFF0f2233)),
                ),
            )
            // Each triple holds a ribbon colour, its peak alpha and its horizontal frequency.
            val ribbons = listOf(Triple(Color(0xFF5fe0a8), 0.55f, 1.7f), Triple(Color(0xFF7fd8e8), 0.4f, 2.3f), Triple(Color(0xFFa8e6c0), 0.3f, 3.1f))
            ribbons.forEachIndexed { i, (c, amp, freq) ->
                repeat(22) { x ->
                    val bx = (x + 0.5f) * (size.width / 22)
                    // The sine is mapped into 0..1 and then squared, which sharpens the bright
                    // parts of the ribbon; return@repeat skips only the current column.
                    val v = ((sin(i * 1.9f + (phase * 2 * PI.toFloat() + bx / size.width * freq)) + 1) / 2).let { it * it }
                    if (v < 0.06f) return@repeat
                    // The top and bottom edges each follow their own sine along x, and each later
                    // ribbon starts 0.07h lower at the top and 0.08h lower at the bottom.
                    val top = size.height * (0.04f + i * 0.07f + sin(bx / size.width * 2.6f + i) * 0.07f)
                    val bot = size.height * (0.58f + i * 0.08f + sin(i * 1.4f + bx / size.width * 1.7f) * 0.10f)
                    // The alpha is zero at both ends and reaches v × amp at 30% of the way down;
                    // each column fills 96% of its 1/22-width slot, which leaves thin gaps between
                    // columns.
                    drawRect(
                        brush = Brush.verticalGradient(
                            0f to c.copy(alpha = 0f), 0.3f to c.copy(alpha = v * amp), 1f to c.copy(alpha = 0f),
                            startY = top, endY = bot,
                        ),
                        topLeft = Offset(bx - 0.48f * (size.width / 22), top),
                        size = Size(size.width / 22 * 0.96f, bot - top),
                    )
                }
            }
            // A faint tint over the bottom 16% that fades in toward the lower edge.
            drawRect(
                brush = Brush.verticalGradient(listOf(Color.Transparent, Color(0x2ebfe8d8))),
                topLeft = Offset(0f, size.height * 0.84f),
                size = Size(size.width, size.height * 0.16f),
            )
        }

        Weather.黄昏 -> {
            // Sky is drawn above this line and water below it; both gradients are clipped to their
            // own half.
            val horizon = size.height * 0.52f
            drawRect(
                brush = Brush.verticalGradient(
                    colors = listOf(Color(0xFF2b3550), Color(0xFF5a5470), Color(0xFFc99b7a)),
                    endY = horizon,
                ),
                size = Size(size.width, horizon),
            )
            val sunX = size.width * 0.62f
            // The sun sits 2% of the height above the horizon, so most of its glow spills over the
            // water.
            val sunY = horizon - size.height * 0.02f
            drawCircle(
                brush = Brush.radialGradient(
                    listOf(Color(0xFFe8c79a).copy(alpha = 0.5f), Color.Transparent),
                    center = Offset(sunX, sunY),
                    radius = size.width * 0.6f,
                ),
                radius = size.width * 0.6f,
                center = Offset(sunX, sunY),
            )
            drawCircle(Color(0xFFf6e0bc), radius = 0.055f * size.width, center = Offset(sunX, sunY))
            drawRect(
                brush = Brush.verticalGradient(
                    colors = listOf(Color(0xFF3d4a63), Color(0xFF28304a), Color(0xFF1a1f30)),
                    startY = horizon,
                    endY = size.height,
                ),
                topLeft = Offset(0f, horizon),
                size = Size(size.width, size.height - horizon),
            )
            // sun reflection: rows widen, fade and spread out toward the bottom
            var y = horizon
            // Row gaps grow as 7, 8.6, 10.2 … × density, while the half-width grows from 0.0175w
            // at the horizon to 0.0975w at the bottom and the alpha falls from 0.28 to 0.
            var row = 0
            while (y < size.height) {
                val t = (y - horizon) / (size.height - horizon)
                val half = (t * 0.16f + 0.035f) * size.width / 2
                drawLine(
                    Color(0xFFe8c79a).copy(alpha = (1f - t) * 0.28f),
                    start = Offset(sunX - half, y),
                    end = Offset(sunX + half, y),
                    strokeWidth = (t * 4f + 2f) * density,
                )
                y += (row * 1.6f + 7f) * density
                row++
            }
            // shimmering ripple lines across the water
            var lineY = horizon + 6f * density
            var k = 0
            while (lineY < size.height) {
                val t = (lineY - horizon) / (size.height - horizon)
                // wave stays within 0..1, and k × 0.7 staggers its timing between lines; inset
                // pulls each end of a line in by up to 4% of the width as it fades.
                val wave = sin(k * 0.7f + phase * 2f * PI.toFloat()) * 0.5f + 0.5f
                val inset = wave * 0.04f
                drawLine(
                    Color(0xFFbfd0e8).copy(alpha = (t * 0.13f + 0.05f) * wave),
                    start = Offset((inset + 0.03f) * size.width, lineY),
                    end = Offset((0.97f - inset) * size.width, lineY),
                    strokeWidth = (2.2f * t + 1f) * density,
                )
                // The gap between lines grows from 9 × density at the horizon to 31 × density at
                // the bottom, so the lines thin out toward the viewer.
                lineY += (t * 22f + 9f) * density
                k++
            }
        }
    }
}
