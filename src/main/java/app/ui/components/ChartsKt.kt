/*
 * Draws the mood and sleep charts in Compose. MoodTrendChart turns each point's mood value into
 * canvas coordinates through moodToY and xForIndex, then draws filled line segments over a grid,
 * with an optional sleep curve and date labels. SleepBarChart draws one bar per point against a
 * fixed 10-hour scale. MoodDistributionBar splits one strip in proportion to per-category counts.
 * When there is nothing to plot, each chart draws a placeholder of the same height, so the
 * surrounding layout does not jump.
 */
@file:JvmName("ChartsKt")

package app.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * Used by both the sleep curve and its legend row, so the two always match.
 */
val sleepColor = Color(0xFF7E9BC4)

@Composable
fun MoodTrendChart(
    points: List<ChartPoint>,
    modifier: Modifier = Modifier,
    showLegend: Boolean = false,
    height: Int = 200
) {
    // Theme colors are read here, in composable scope, because the Canvas draw lambda cannot read
    // MaterialTheme.
    val lineColor = MaterialTheme.colorScheme.primary

    val gridColor = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f)
    val labelColor = MaterialTheme.colorScheme.onSurfaceVariant
    val yAxisColor = MaterialTheme.colorScheme.outline.copy(alpha = 0.4f)
    val gradientTop = MaterialTheme.colorScheme.primary.copy(alpha = 0.18f)
    val gradientBottom = MaterialTheme.colorScheme.primary.copy(alpha = 0f)
    
    // 没有任何心情数据时显示空状态
    if (points.none { it.value != null }) {
        // Only mood values decide this. A list that has sleep hours but no mood values still shows
        // the placeholder, even when showLegend is true, and so does an empty list.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(height.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "还没有数据，记录一次就会出现在这里",
                color = labelColor,
                style = MaterialTheme.typography.bodySmall
            )
        }
        return
    }
    
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .height(height.dp)
        ) {
            val w = size.width
            val h = size.height
            val paddingX = 16.dp.toPx()
            // The vertical padding keeps points at the extremes (mood 0.6 or 5.4), and the 3dp
            // dots drawn on them, inside the canvas.
            val paddingY = 20.dp.toPx()
            
            // 绘图区域
            val chartRect = Rect(paddingX, paddingY, w - paddingX, h - paddingY)
            
            // 线条粗细
            val strokeWidth = 2.dp.toPx()
            
            // 绘制网格
            drawLine(
                color = gridColor,
                start = Offset(chartRect.left, chartRect.bottom),
                end = Offset(chartRect.right, chartRect.bottom),
                strokeWidth = 1.dp.toPx()
            )
            
            drawLine(
                color = gridColor,
                start = Offset(chartRect.left, chartRect.top),
                end = Offset(chartRect.right, chartRect.top),
                strokeWidth = 1.dp.toPx()
            )
            
            // The middle line sits at mood 3.0, since moodToY maps (3.0 - 0.6) / 4.8 = 0.5 to half
            // the height.
            drawLine(
                color = gridColor,
                start = Offset(chartRect.left, chartRect.top + chartRect.height / 2),
                end = Offset(chartRect.right, chartRect.top + chartRect.height / 2),
                strokeWidth = 1.dp.toPx()
            )

            // Y 轴
            drawLine(
                color = yAxisColor,
                start = Offset(chartRect.left, chartRect.top),
                end = Offset(chartRect.left, chartRect.bottom),
                strokeWidth = 1.dp.toPx()
            )
            
            // 计算点，遇到空值时断开成多段
            val segments = mutableListOf<MutableList<Offset>>()
            // Holds the run being built. A null value resets it, so the next non-null value opens
            // a new list. For values [2, null, 3, 4], the segments are [p0] and [p2, p3].
            var current: MutableList<Offset>? = null
            for ((index, point) in points.withIndex()) {
                val value = point.value
                if (value != null) {
                    val x = chartRect.left + xForIndex(points, chartRect.width, index)
                    val y = chartRect.top + moodToY(chartRect.height, value)
                    // The new list is added to segments and stored as current only once, at the
                    // start of each run.
                    val segment = current ?: mutableListOf<Offset>().also {
                        segments.add(it)
                        current = it
                    }
                    segment.add(Offset(x, y))
                } else {
                    current = null
                }
            }
            
            // 绘制渐变填充区域
            for (segment in segments) {
                // The shape drops from the bottom edge under the first point, follows the points,
                // and returns to the bottom under the last point. A one-point segment encloses no
                // area, so nothing is filled.
                val fillPath = Path().apply {
                    moveTo(segment.first().x, chartRect.bottom)
                    segment.forEach { lineTo(it.x, it.y) }
                    lineTo(segment.last().x, chartRect.bottom)
                    close()
                }
                // The gradient spans the whole plot rect rather than each segment, so a given
                // height has the same alpha in every segment. Fills are drawn before the lines so
                // the lines sit on top.
                drawPath(
                    path = fillPath,
                    brush = Brush.verticalGradient(
                        colors = listOf(gradientTop, gradientBottom),
                        startY = chartRect.top,
                        endY = chartRect.bottom
                    )
                )
            }

            // 画真正的线条
            for (segment in segments) {
                // A one-point segment yields a path with only moveTo, which strokes nothing. The
                // dots drawn below are what make isolated values visible.
                val path = Path().apply {
                    moveTo(segment.first().x, segment.first().y)
                    segment.drop(1).forEach { lineTo(it.x, it.y) }
                }
                drawPath(
                    path = path,
                    color = lineColor,
                    style = Stroke(
                        width = strokeWidth,
                        cap = StrokeCap.Round,
                        join = StrokeJoin.Round
                    )
                )
                segment.forEach {
                    drawCircle(
                        color = lineColor,
                        radius = 3.dp.toPx(),
                        center = it
                    )
                }
            }

            // 睡眠时长曲线，按 0–12 小时缩放
            if (showLegend) {
                // The sleep curve uses a single Path and calls moveTo at the start of each run, so
                // a missing value breaks the curve without needing separate segment lists.
                val sleepPath = Path()
                var isDrawing = false
                for ((index, point) in points.withIndex()) {
                    val hours = point.sleepHours
                    if (hours != null) {
                        val x = chartRect.left + xForIndex(points, chartRect.width, index)
                        // Hours map linearly onto the plot height and are clamped. For example, 9
                        // hours on a 160px plot gives 0.75 × 160 = 120, so y = bottom - 120.
                        // Values above 12 stick to the top and negative values to the bottom.
                        val y = chartRect.bottom - (hours / 12f).coerceIn(0f, 1f) * chartRect.height
                        if (!isDrawing) {
                            sleepPath.moveTo(x, y)
                            isDrawing = true
                        } else {
                            sleepPath.lineTo(x, y)
                        }
                    } else {
                        isDrawing = false
                    }
                }
                // Drawn after the mood line, so the sleep curve overlays it.
                drawPath(
                    path = sleepPath,
                    color = sleepColor,
                    style = Stroke(
                        width = 1.5.dp.toPx(),
                        cap = StrokeCap.Round,
                        join = StrokeJoin.Round
                    )
                )
            }
        }
        
        // X axis dates
        val selectedPoints = remember(points) {
            // Picks the first, middle and last points as labels. distinctBy removes repeats: with
            // one point all three are the same, and with two points the middle index 1 is also the
            // last. remember recomputes the labels only when points changes. The labels are spread
            // by SpaceBetween, not placed at xForIndex positions.
            listOfNotNull(
                points.firstOrNull(),
                points.getOrNull(points.size / 2),
                points.lastOrNull()
            ).distinctBy { it.date }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 2.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            selectedPoints.forEach { point ->
                Text(
                    text = "${point.date.monthValue}/${point.date.dayOfMonth}",
                    color = labelColor,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }

        // The legend appears only when the sleep curve is drawn.
        if (showLegend) {
            Spacer(modifier = Modifier.height(10.dp))
            LegendRow(color = sleepColor, label = "睡眠时长（0–12 小时）")
        }
    }
}

/**
 * Every point gets a track, including points with null hours. Only points with hours get a filled
 * bar on top.
 */
@Composable
fun SleepBarChart(
    points: List<ChartPoint>,
    modifier: Modifier = Modifier,
    height: Int = 110
) {
    val barColor = MaterialTheme.colorScheme.tertiary.copy(alpha = 0.65f)
    val trackColor = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.3f)
    val labelColor = MaterialTheme.colorScheme.onSurfaceVariant

    if (points.none { it.sleepHours != null }) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(height.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "这段时间没有睡眠记录",
                color = labelColor,
                style = MaterialTheme.typography.bodySmall
            )
        }
        return
    }

    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(height.dp)
    ) {
        val w = size.width
        val h = size.height
        // These margins are raw pixels, unlike the dp padding in MoodTrendChart.
        val px = 16f
        val py = 12f
        val rect = Rect(px, py, w - px, h - py)
        // Any value of 10 hours or more fills the whole track.
        val maxHours = 10.0

        // Bars
        val barW = (rect.width / (points.size + 1)) * 0.55f
        val gap = (rect.width - barW * points.size) / (points.size + 1)

        points.forEachIndexed { i, point ->
            val hours = point.sleepHours
            // Each bar starts one gap after the previous bar ends.
            val x0 = rect.left + gap + i * (barW + gap)
            // Background track
            drawRoundRect(
                color = trackColor,
                topLeft = Offset(x0, rect.top),
                size = androidx.compose.ui.geometry.Size(barW, rect.height),
                cornerRadius = androidx.compose.ui.geometry.CornerRadius(3f)
            )
            if (hours != null) {
                // For example, 7.5 hours fills 0.75 of the height. The top sits at bottom - barH,
                // so bars grow upward from the bottom.
                val barH = (hours / maxHours.toFloat()).coerceIn(0f, 1f) * rect.height
                drawRoundRect(
                    color = barColor,
                    topLeft = Offset(x0, rect.bottom - barH),
                    size = androidx.compose.ui.geometry.Size(barW, barH),
                    cornerRadius = androidx.compose.ui.geometry.CornerRadius(3f)
                )
            }
        }
    }
}

/**
 * Draws a short color sample followed by a label. The 2dp-tall canvas draws its line at y = 1dp,
 * which centers the 1.5dp stroke vertically.
 */
@Composable
@JvmName("LegendRow")
fun LegendRow(color: Color, label: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // 用一小段线表示颜色
        Canvas(modifier = Modifier.size(14.dp, 2.dp)) {
            drawLine(
                color = color,
                start = Offset(0f, 1.dp.toPx()),
                end = Offset(size.width, 1.dp.toPx()),
                strokeWidth = 1.5.dp.toPx()
            )
        }
        Spacer(modifier = Modifier.width(6.dp))
        Text(
            text = label,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

@Composable
fun MoodDistributionBar(
    counts: IntArray,
    modifier: Modifier = Modifier
) {
    // A zero total, including an empty array, yields a 10dp Spacer instead of a strip. This avoids
    // dividing by zero and keeps the height the same.
    val total = counts.sum()
    if (total == 0) {
        Spacer(modifier = modifier
            .fillMaxWidth()
            .height(10.dp)
        )
        return
    }

    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(10.dp)
    ) {
        var startX = 0f
        val h = size.height
        val w = size.width
        val gap = 2.dp.toPx()
        // This reserves one gap between each pair of non-empty segments.
        val totalGap = gap * (counts.count { it > 0 } - 1)
        val drawableW = w - totalGap
        
        // Colors are chosen by count index and wrap around with modulo when there are more than
        // five counts.
        val colors = listOf(
            Color(0xFF90A955),
            Color(0xFF7FAEBF),
            Color(0xFFCDB3D3),
            Color(0xFFB3A3C9),
            Color(0xFF9D7E8E)
        )

        for (i in counts.indices) {
            val count = counts[i]
            if (count > 0) {
                // For example, counts [2, 0, 1, 1, 0] with w = 300 and a 4px gap: totalGap is 8
                // and drawableW is 292, so the widths are 146, 73 and 73, starting at 0, 150 and
                // 227 and ending exactly at 300.
                val barW = drawableW * (count / total.toFloat())
                drawRoundRect(
                    color = colors[i % colors.size],
                    topLeft = Offset(startX, 0f),
                    size = androidx.compose.ui.geometry.Size(barW, h),
                    cornerRadius = androidx.compose.ui.geometry.CornerRadius(h / 2)
                )
                // Only drawn segments advance the position, so empty counts take no space and add
                // no gap. The gap added after the last segment is never used.
                startX += barW + gap
            }
        }
    }
}

// 心情值 0.6–5.4 映射到从底部到顶部的纵坐标（相对绘图区域顶部）
fun moodToY(height: Float, mood: Float): Float {
    // For example, with height 160 and mood 4.2: (3.6 / 4.8) = 0.75, so y = 160 - 120 = 40. Values
    // outside the range clamp to the bottom or the top.
    return height - ((mood - 0.6f) / 4.8f).coerceIn(0f, 1f) * height
}

// 只有一个点时居中，否则按索引均分宽度
fun xForIndex(points: List<*>, width: Float, index: Int): Float {
    // Points with null values still take an x slot, so gaps show up as horizontal space. With five
    // points across 200px, index 3 lands at 150. The size check also keeps the divisor from being
    // zero when there are zero or one points.
    return if (points.size <= 1) {
        width / 2.0f
    } else {
        width * index / (points.size - 1.0f)
    }
}
