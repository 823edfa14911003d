package app.syrilor

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.random.Random

/** The six scenes the almanac picks from; the background painter draws each one. */
enum class Weather { 晴, 多云, 雨, 阴, 夜, 黄昏 }

/**
 * The day's nature scene: [scene] picks the weather, [seedEpochDay] places the stars or drops the
 * same way all day, and a slow phase keeps them moving.
 */
@Composable
fun NatureScene(seedEpochDay: Long, scene: Int, modifier: Modifier = Modifier) {
    val weather = Weather.entries[Math.floorMod(scene, Weather.entries.size)]
    val drops = remember(seedEpochDay) {
        val random = Random(seedEpochDay)
        List(60) { Triple(random.nextFloat(), random.nextFloat(), random.nextFloat()) }
    }
    val transition = rememberInfiniteTransition(label = "scene")
    val phase by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(12000, easing = LinearEasing), RepeatMode.Restart),
        label = "phase",
    )
    Canvas(modifier) { weatherBg(weather, drops, phase) }
}

/** Texts of the almanac page. */
object SyriLorCopy {
    const val DiaryWriteAction = "去写一句"
}

/** One way to stay a while; the tab shows its short suggestion. */
@Composable
internal fun TabSection(tab: Int, onTabChange: (Int) -> Unit) {
    val tabs = listOf("看看窗外", "慢慢呼吸", "什么也不做")
    val lines = listOf(
        "找一处能看到天空的地方，看一会儿云或光。",
        "吸气数到四，呼气数到六，做五次就好。",
        "就坐在这里，允许自己暂时什么都不做。",
    )
    Column(Modifier.fillMaxWidth().padding(18.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            tabs.forEachIndexed { index, label ->
                FilterChip(selected = tab == index, onClick = { onTabChange(index) }, label = { Text(label) })
            }
        }
        lines.getOrNull(tab)?.let {
            Text(it, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

/** The "which line today" choice, held by the caller. */
@Composable
internal fun SelectionSection(selectedIndex: Int, onSelect: (Int) -> Unit) {
    SyriLorColumn(object : MutableIntState, IntState {
        override var intValue: Int
            get() = selectedIndex
            set(value) = onSelect(value)
        override var value: Int
            get() = intValue
            set(value) { intValue = value }
        override fun component1(): Int = intValue
        override fun component2(): (Int) -> Unit = { intValue = it }
    })
}
