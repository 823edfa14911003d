/*
 * Draws the session's central circle and the caption beneath it, plus the millisecond-to-m:ss
 * formatter that caption uses. BreathCircle smooths baseScale through a short tween and runs an
 * endless pulse beside it. It hands RingProgressCanvas the phase progress, one of those two states
 * as the glow, and the scale. The centre column stacks the phase label over the countdown, and the
 * caption joins cycleProgress with the formatted length.
 */
package ui.breathe

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.CommonComponents

// The session body's breathing circle: RingProgressCanvas draws the phase ring, its core sized by
// baseScale; the glow pulses only while running. Tapping the circle calls onTap.
@Composable
internal fun BreathCircle(
    phaseLabel: String,
    phaseProgress: Float,
    secondsLeft: Int,
    cycleProgress: String,
    baseScale: Float,
    durationMillis: Long,
    running: Boolean,
    onTap: () -> Unit,
) {
    // The 100 ms linear tween follows baseScale closely, so frequent updates from the caller move
    // the core smoothly without trailing far behind.
    val scale = animateFloatAsState(baseScale, tween(100, easing = LinearEasing), label = "breathScale")
    // The pulse is set up on every composition, whether running or not, and sweeps from 0.4 to 1
    // over 2.4 s and back.
    val pulse = rememberInfiniteTransition(label = "pulse").animateFloat(
        initialValue = 0.4f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(2400, easing = LinearEasing), RepeatMode.Reverse),
        label = "pulseValue",
    )
    // When not running, the glow reuses the scale state, so it grows and shrinks with the core
    // instead of pulsing.
    val glow: State<Float> = if (running) pulse else scale
    Column(Modifier.fillMaxWidth().padding(top = 28.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // The clickable Box and the Canvas share the 288 dp size, so a tap anywhere on the circle
        // reaches onTap, not just a tap on the text.
        Box(Modifier.size(288.dp).clickable(onClick = onTap), contentAlignment = Alignment.Center) {
            Canvas(Modifier.size(288.dp), onDraw = RingProgressCanvas(MaterialTheme.colorScheme.primary, phaseProgress, glow, scale))
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(phaseLabel, style = MaterialTheme.typography.headlineMedium)
                // A zero or negative count hides the number, leaving only the phase label centred.
                if (secondsLeft > 0) Text(secondsLeft.toString(), style = MaterialTheme.typography.displaySmall)
            }
        }
        CommonComponents.Gap(16)
        // The length goes through formatSeconds: 90000 ms shows as 1:30.
        Text("第 $cycleProgress 轮 · 共 ${formatSeconds(durationMillis)}", color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/** Milliseconds as m:ss, sub-second remainders dropped: 75000 gives "1:15". */
internal fun formatSeconds(ms: Long): String {
    // Integer division drops the sub-second part before formatting, so 59999 ms shows 0:59.
    val totalSeconds = (ms / 1000).toInt()
    // Minutes are not capped at 59, so 3600000 ms reads 60:00.
    return String.format("%d:%02d", totalSeconds / 60, totalSeconds % 60)
}
