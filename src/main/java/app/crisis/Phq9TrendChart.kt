/*
 * Draws a trend of recent PHQ-9 scores. Records are ordered by creation time and cut to the newest
 * 12. One row pairs 27/14/0 axis labels with a 170 dp canvas drawn by ChartDrawer, and a second
 * row labels the first and last dates. indexToX and scoreToY are standalone helpers that map a
 * record index to a horizontal position and a score to a vertical one.
 */
package app.crisis

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.ChartDrawer
import com.melvovel.life.data.local.Phq9Record
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
fun Phq9TrendChart(records: List<Phq9Record>) {
    // Sorting ascending before takeLast keeps the newest records, so with 15 records the oldest
    // three are dropped.
    val data = records.sortedBy { it.createdAt }.takeLast(12)
    // With no records nothing is emitted, which also keeps first() below from throwing.
    if (data.isEmpty()) return
    val primary = MaterialTheme.colorScheme.primary
    val grid = MaterialTheme.colorScheme.outlineVariant
    val onSurface = MaterialTheme.colorScheme.onSurfaceVariant
    val dateFormat = SimpleDateFormat("M/d", Locale.getDefault())
    Column {
        Text(
            text = "最近最多 12 次 · 分数越低，报告的症状越少",
            color = onSurface,
            style = MaterialTheme.typography.bodySmall
        )
        Spacer(Modifier.height(12.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Matching the canvas height lets SpaceBetween put 27 at the top edge, 0 at the bottom
            // and 14 between them.
            Column(
                modifier = Modifier.height(170.dp),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                Text(text = "27", style = MaterialTheme.typography.labelSmall, color = onSurface)
                Text(text = "14", style = MaterialTheme.typography.labelSmall, color = onSurface)
                Text(text = "0", style = MaterialTheme.typography.labelSmall, color = onSurface)
            }
            Spacer(Modifier.width(8.dp))
            // The drawer is rebuilt only when the data or either theme colour changes.
            val drawer = remember(data, grid, primary) {
                ChartDrawer(data, mode = 1, strokeColor = grid, fillColor = primary)
            }
            Canvas(modifier = Modifier.weight(1f).height(170.dp), onDraw = drawer)
        }
        Spacer(Modifier.height(4.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = dateFormat.format(Date(data.first().createdAt)),
                style = MaterialTheme.typography.labelSmall,
                color = onSurface
            )
            // A single record gets one date label instead of the same date twice.
            if (data.size > 1) {
                Text(
                    text = dateFormat.format(Date(data.last().createdAt)),
                    style = MaterialTheme.typography.labelSmall,
                    color = onSurface
                )
            }
        }
    }
}

fun indexToX(
    records: List<*>,
    left: Float,
    right: Float,
    index: Int
): Float {
    // A single point is centred because the general formula would divide by zero. Otherwise points
    // are evenly spaced: with left 0, right 100 and five records, index 2 gives 100 * 2 / 4 = 50.
    if (records.size == 1) return (left + right) / 2F
    return left + (right - left) * index / (records.size - 1)
}

// Maps a score clamped to 0..27 from bottom (score 0) to top (score 27)
fun scoreToY(
    bottom: Float,
    top: Float,
    score: Int
): Float {
    val safeScore = score.coerceIn(0, 27)
    return safeScore.let { s: Int ->
        val graphHeight = bottom - top
        // For example, with bottom 170, top 10 and score 14, the height is 160 and 160 * 14 / 27 ≈
        // 82.96, so y ≈ 87.04. A score of 30 clamps to 27 and lands on top.
        return bottom - (graphHeight * s / 27F)
    }
}
