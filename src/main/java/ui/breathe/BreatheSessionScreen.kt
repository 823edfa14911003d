/*
 * Renders two screens for a breathing pattern: a detail page that lists each phase and estimates
 * total time, and a live session. In the session a frame loop adds unpaused milliseconds to one
 * counter, and round, phase, progress, remaining seconds, beeps and circle scale are all derived
 * from that counter on each recomposition. The running, paused and muted flags drive the side
 * effects: a looping bell plays only while audible, running and unpaused, and sleep audio that was
 * playing is paused for the screen's lifetime and resumed on disposal. When the counter reaches
 * rounds times the cycle length, running turns false and a completion card replaces the circle;
 * repeating resets the counter and restarts the loop.
 */
package ui.breathe

import android.media.AudioManager
import android.media.MediaPlayer
import android.media.ToneGenerator
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Divider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.breathing.BreathPattern
import app.breathing.BreathPatterns
import app.breathing.BreathPhase
import app.ui.components.DisclaimerBar
import app.ui.components.Gap
import app.ui.components.Pill
import app.ui.components.SoftCard
import app.ui.components.WarmGradient
import com.melvovel.life.R
import com.melvovel.life.ui.audio.SleepAudioService
import kotlin.math.roundToInt

/**
 * Pattern detail screen: illustration, description, per-round phase breakdown,
 * tips, a disclaimer and the start button.
 */
@Composable
fun BreatheDetailScreen(pattern: BreathPattern, onStart: () -> Unit, onBack: () -> Unit) {
    val accent = MaterialTheme.colorScheme.primary
    // Treated as seconds per round below: it is multiplied by 1000 for formatClock and by the
    // round count for the minute estimate.
    val cycleSecs = BreathPatterns.cycleDuration(pattern) / pattern.rounds

    Column(
        Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()
            .verticalScroll(rememberScrollState()).padding(horizontal = 20.dp),
    ) {
        Row(
            Modifier.fillMaxWidth().padding(top = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onBack) {
                Text(
                    "‹", color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.SemiBold),
                )
            }
            Spacer(Modifier.width(4.dp))
            Text(pattern.name, modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            Pill(pattern.accent.label)
        }

        Gap(16)
        // Pattern illustration
        Box(
            modifier = Modifier.fillMaxWidth().height(170.dp),
            contentAlignment = Alignment.Center,
        ) {
            Canvas(Modifier.size(150.dp)) {
                val c = Offset(size.width / 2f, size.height / 2f)
                drawCircle(accent.copy(alpha = 0.12f), radius = size.minDimension / 2f, center = c)
            }
        }

        Gap(8)
        Text(pattern.subtitle, style = MaterialTheme.typography.bodyMedium, color = accent)
        Gap(12)
        Text(pattern.desc, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurface)

        Gap(20)
        SoftCard(Modifier.fillMaxWidth()) {
            Text("每轮节拍", style = MaterialTheme.typography.titleMedium)
            Gap(12)
            // Each phase gets a row, with a divider before every row but the first; a 4000 ms
            // phase reads "4 秒 · 0:04", the seconds part truncated by integer division.
            pattern.phases.forEachIndexed { i, ph ->
                if (i > 0) Divider(
                    Modifier.padding(vertical = 10.dp),
                    color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.6f),
                )
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(ph.label, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurface)
                    Text(
                        "${ph.durationMillis / 1000} 秒 · ${formatClock(ph.durationMillis.toLong())}",
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }
            Gap(14)
            Surface(shape = RoundedCornerShape(10.dp), color = MaterialTheme.colorScheme.primary.copy(alpha = 0.1f)) {
                Row(Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 10.dp)) {
                    // The minute estimate keeps one decimal: 19 s per round over 4 rounds is 76 s,
                    // 76 / 60 × 10 ≈ 12.67, rounded to 13 and shown as 1.3.
                    Text(
                        "合计 ${formatClock(cycleSecs * 1000L)} × ${pattern.rounds} 轮 ≈ " +
                            "${((cycleSecs * pattern.rounds) / 60.0 * 10).roundToInt() / 10.0} 分钟",
                        style = MaterialTheme.typography.labelLarge,
                        color = MaterialTheme.colorScheme.onSurface,
                    )
                }
            }
        }

        Gap(12)
        SoftCard(Modifier.fillMaxWidth(), container = MaterialTheme.colorScheme.tertiaryContainer) {
            Text("💡 建议：", fontWeight = FontWeight.SemiBold, color = MaterialTheme.colorScheme.onSurface)
            Text(pattern.tips, color = MaterialTheme.colorScheme.onSurface)
        }

        Gap(16)
        DisclaimerBar(
            "呼吸练习有助于放松，但不能替代药物治疗或心理治疗。练习中若感到不适，请立即停止。",
        )

        Gap(20)
        Button(
            onClick = onStart,
            modifier = Modifier.fillMaxWidth(),
            shape = CircleShape,
            contentPadding = PaddingValues(vertical = 16.dp),
        ) {
            Text("开始练习", style = MaterialTheme.typography.labelLarge)
        }
        Gap(32)
    }
}

/**
 * Running breathing session: frame-driven timer, a beep on each phase or round change,
 * a looping bell and a completion card once all rounds are done.
 */
@Composable
fun BreatheSessionScreen(
    pattern: BreathPattern,
    soundOn: Boolean,
    onExit: () -> Unit,
    onDone: (fb: String?) -> Unit = {},
) {
    val phases = pattern.phases
    // This is the length of one full cycle of phases in milliseconds; totalDuration multiplies it
    // by the round count and marks where the session ends.
    val elapsedCycle = phases.sumOf { it.durationMillis.toLong() }
    val totalDuration = elapsedCycle * pattern.rounds

    val running = remember { mutableStateOf(true) }
    // The session's single clock: milliseconds of unpaused time since start or repeat, from which
    // all displayed position data is derived.
    val elapsed = remember { mutableIntStateOf(0) }
    val isPaused = remember { mutableStateOf(false) }

    // Mute toggle, initialised from soundOn
    val muted = remember(soundOn) { mutableStateOf(!soundOn) }
    // Feedback survives recomposition and is reset only when the pattern id changes, so repeating
    // the session keeps it; null means the field was never edited.
    val feedback = remember(pattern.id) { mutableStateOf<String?>(null) }

    // ── Pause sleep audio while breathing, resume afterwards ──
    val ctx = androidx.compose.ui.platform.LocalContext.current
    // Snapshot taken once on first composition: true only if sleep audio is playing and not
    // paused, so only audio that was actually playing gets paused here and resumed on disposal.
    val wasPlaying = remember {
        SleepAudioService.sleepStateStore.stateFlow.value.let { it.playing && !it.paused }
    }
    // Keyed on the context, so entering pauses sleep audio and turns on keep-screen-on, and
    // leaving undoes both. The screen flag is set only when the context is itself an Activity;
    // otherwise the cast yields null and the window steps are skipped.
    DisposableEffect(ctx) {
        val activity = ctx as? android.app.Activity
        if (wasPlaying) {
            SleepAudioService.pause(ctx)
        }
        // Keep screen on during breathing
        activity?.window?.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        onDispose {
            if (wasPlaying) {
                SleepAudioService.resume(ctx)
            }
            activity?.window?.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    // ── MediaPlayer for tick bell ──
    val player = remember(ctx) {
        // create returns null when the resource can't be prepared, and every later use checks for
        // null. The bell loops at a quarter volume on both channels until paused or released.
        MediaPlayer.create(ctx, R.raw.breathe_bell)?.apply {
            isLooping = true
            setVolume(0.25f, 0.25f) // soft
        }
    }
    // Frees the native player when the screen leaves composition or a new context produces a new
    // player.
    DisposableEffect(player) { onDispose { player?.release() } }
    // Start/stop the bell loop on mute, run and pause changes
    LaunchedEffect(player, muted.value, running.value, isPaused.value) {
        if (player == null) return@LaunchedEffect
        // The bell plays only when unmuted, running and not paused; any other combination pauses
        // it. The isPlaying checks avoid restarting or re-pausing, and runCatching keeps a pause
        // that throws from crashing the effect.
        if (!muted.value && running.value && !isPaused.value) {
            if (!player.isPlaying) player.start()
        } else {
            if (player.isPlaying) runCatching { player.pause() }
        }
    }

    val lastFrameAt = remember { mutableStateOf(0L) }

    // Frame-driven timer; stops the session once all rounds have elapsed
    LaunchedEffect(running.value, pattern.id) {
        // The first frame only sets the baseline, so the first delta is one frame long rather than
        // the whole frame-clock value; this is also why onRepeat can reset lastFrameAt to 0.
        lastFrameAt.value = withFrameMillis { it }
        while (running.value) {
            val now = withFrameMillis { it }
            // While paused, frames still advance lastFrameAt but add nothing, so resuming does not
            // count the paused gap.
            if (!isPaused.value) {
                elapsed.intValue += (now - lastFrameAt.value).toInt()
            }
            lastFrameAt.value = now
            // Elapsed can overshoot the total by up to one frame, which position clamps. Setting
            // running false ends this loop, and because running is a key the effect relaunches,
            // waits one frame and skips the loop.
            if (elapsed.intValue >= totalDuration) {
                running.value = false
            }
        }
    }

    // Derive round, phase, phase progress and remaining seconds from elapsed
    val position = remember(elapsed.intValue, pattern.id) {
        // Cycle length is floored at 1 ms so the division and modulo below never divide by zero
        // when phases are empty or all zero-length.
        val cycleMs = phases.sumOf { it.durationMillis.toLong() }.coerceAtLeast(1L)
        val elapsedClamped = elapsed.intValue.toLong().coerceIn(0L, cycleMs * pattern.rounds)
        // At exactly the end elapsed / cycle equals rounds, so the round is clamped to the last
        // one. coerceIn needs rounds of at least 1; with fewer the range is empty and it throws.
        val currentRound = (elapsedClamped / cycleMs).toInt().coerceIn(0, pattern.rounds - 1)
        // Example with phases of 4000, 7000 and 8000 ms: elapsed 25000 gives round 1 and offset
        // 6000; phase 0 is skipped leaving 2000, and phase 1 yields progress 2000/7000 ≈ 0.29 and
        // remaining (7000 − 2000 + 999) / 1000 = 5 seconds, a ceiling.
        var offset = (elapsedClamped % cycleMs).toInt()
        var found: SessionPosition? = null
        for ((i, ph) in phases.withIndex()) {
            // A phase is skipped once the offset reaches its length, so a zero-length phase is
            // always skipped and never becomes current.
            if (offset >= ph.durationMillis) {
                offset -= ph.durationMillis
                continue
            }
            found = SessionPosition(
                (offset.toFloat() / ph.durationMillis).coerceIn(0f, 1f),
                currentRound,
                i,
                ((ph.durationMillis - offset + 999) / 1000).coerceAtLeast(0),
            )
            break
        }
        // Reached only when no phase can hold the offset, for example when every phase lasts zero;
        // the last phase is then reported as complete with 0 seconds left.
        found ?: run {
            phases.last() // throws on an empty phase list
            SessionPosition(1f, currentRound, phases.lastIndex, 0)
        }
    }

    // At the exact end the modulo wraps the offset to 0, giving phase 0 of the last round, but
    // running is already false in that frame so the circle isn't shown.
    val phase: BreathPhase = phases[position.phaseIndex]

    // ── Beep on every phase or round change ──
    BeepOnChange(
        soundEnabled = running.value && !muted.value,
        phaseIdx = position.phaseIndex, round = position.round,
    )

    // ── Render ──
    val accent = MaterialTheme.colorScheme.primary
    WarmGradient(Modifier.fillMaxSize(), listOf(accent.copy(alpha = 0.22f), MaterialTheme.colorScheme.surface)) {
        Column(
            Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding().padding(horizontal = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                Modifier.fillMaxWidth().padding(top = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(onClick = onExit) {
                    Text(
                        "‹", color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.SemiBold),
                    )
                }
                Text(pattern.name, modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                IconButton(onClick = { muted.value = !muted.value }) {
                    Text(if (muted.value) "🔕" else "🔔", style = MaterialTheme.typography.titleLarge)
                }
            }

            // The circle, phase strip and clock show only while running; once the timer ends the
            // completion card takes their place.
            if (running.value) {
                // Scale grows linearly from 0.85 to 1.0 across every phase, for example 0.925 at
                // half progress, and stays at 1 while paused; tapping the circle toggles pause.
                BreathCircle(
                    label = phase.label,
                    progress = position.phaseProgress,
                    remainingSeconds = position.phaseRemaining,
                    roundText = "${position.round + 1} / ${pattern.rounds}",
                    scale = if (isPaused.value) 1f else 0.85f + 0.15f * position.phaseProgress,
                    accent = accent,
                    quickAnimation = isPaused.value,
                    onClick = { isPaused.value = !isPaused.value },
                )
                Gap(16)
                PhaseStrip(pattern.phases, position.phaseIndex, modifier = Modifier.fillMaxWidth())
                Gap(12)
                Text(
                    "${formatClock(elapsed.intValue.toLong())} / ${formatClock(totalDuration)}",
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            } else {
                Gap(28)
                // onRepeat resets the clock, baseline and pause flag before setting running true,
                // and that key change restarts the frame loop. onDone reports the stored feedback,
                // which is null if the field was never edited.
                CompletionBlock(
                    pattern = pattern,
                    feedback = feedback.value ?: "",
                    onFeedbackSelected = { feedback.value = it },
                    onDone = { onDone(feedback.value) },
                    onRepeat = {
                        elapsed.intValue = 0
                        lastFrameAt.value = 0L
                        isPaused.value = false
                        running.value = true
                    },
                )
            }
        }
    }
}

/**
 * Plays a short beep whenever the phase index or round changes while sound is enabled. A tone
 * generator at volume 40 is created per soundEnabled value and released when replaced; if
 * construction throws, runCatching yields null and beeps are skipped.
 */
@Composable
internal fun BeepOnChange(soundEnabled: Boolean, phaseIdx: Int, round: Int) {
    val context = LocalContext.current
    val generator = remember(soundEnabled) {
        if (soundEnabled) runCatching { ToneGenerator(AudioManager.STREAM_MUSIC, 40) }.getOrNull() else null
    }
    DisposableEffect(generator) {
        onDispose { generator?.release() }
    }
    // One beep per phase or round change
    DisposableEffect(phaseIdx, round, generator) {
        // This effect also runs on first composition and whenever the generator changes, so
        // entering the session or turning sound back on beeps once at once. Its disposal is empty
        // because the tone stops by itself after 150 ms.
        generator?.startTone(ToneGenerator.TONE_PROP_BEEP, 150)
        onDispose { }
    }
}

/**
 * Draws the pulsing circle with a progress arc and labels; the arc starts at the top and sweeps
 * clockwise by 360° × progress. Scale changes are smoothed by a short linear tween, shorter while
 * paused, and a separate glow alpha swings between 0.22 and 0.42 over five seconds each way.
 */
@Composable
private fun BreathCircle(
    label: String,
    progress: Float,
    remainingSeconds: Int,
    roundText: String,
    scale: Float,
    accent: Color,
    quickAnimation: Boolean,
    onClick: () -> Unit,
) {
    val animatedScale by animateFloatAsState(
        targetValue = scale,
        animationSpec = tween(durationMillis = if (quickAnimation) 50 else 100, easing = LinearEasing),
        label = "breathScale",
    )
    val glow by rememberInfiniteTransition(label = "glow").animateFloat(
        initialValue = 0.22f,
        targetValue = 0.42f,
        animationSpec = infiniteRepeatable(tween(5000, easing = LinearEasing), RepeatMode.Reverse),
        label = "glowValue",
    )
    Column(
        Modifier.fillMaxWidth().padding(top = 28.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(Modifier.size(288.dp).clickable(onClick = onClick), contentAlignment = Alignment.Center) {
            Canvas(Modifier.size(288.dp)) {
                val radius = size.minDimension / 2f
                drawCircle(accent.copy(alpha = glow), radius = radius * animatedScale)
                drawCircle(accent.copy(alpha = 0.35f), radius = radius * animatedScale * 0.8f)
                drawArc(
                    color = accent,
                    startAngle = -90f,
                    sweepAngle = 360f * progress,
                    useCenter = false,
                    style = Stroke(width = 6.dp.toPx()),
                )
            }
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(label, style = MaterialTheme.typography.headlineMedium)
                // Phases found in the loop always report at least 1 second through the ceiling, so
                // the number hides only in the zero-length fallback.
                if (remainingSeconds > 0) {
                    Text(
                        remainingSeconds.toString(),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                        style = MaterialTheme.typography.displaySmall,
                    )
                }
            }
        }
        Gap(16)
        Text(
            "第 $roundText 轮",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Completion card with a free-text feedback field and repeat and done buttons; it holds no state,
 * passing each keystroke up through onFeedbackSelected and showing the value it gets back through
 * feedback.
 */
@Composable
private fun CompletionBlock(
    pattern: BreathPattern,
    feedback: String,
    onFeedbackSelected: (String?) -> Unit,
    onDone: () -> Unit,
    onRepeat: () -> Unit,
) {
    SoftCard(
        Modifier.fillMaxWidth(),
        container = MaterialTheme.colorScheme.tertiaryContainer,
    ) {
        Text("练习完成", style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.onSurface)
        Gap(4)
        Text(pattern.name, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        Gap(12)
        OutlinedTextField(
            value = feedback,
            onValueChange = { onFeedbackSelected(it) },
            label = { Text("感受") },
            modifier = Modifier.fillMaxWidth(),
        )
        Gap(12)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            OutlinedButton(onClick = onRepeat, modifier = Modifier.weight(1f)) { Text("再来一次") }
            Button(onClick = onDone, modifier = Modifier.weight(1f)) { Text("完成") }
        }
    }
}

/**
 * Bar widths follow phase durations; the weight is floored at 1 because Compose rejects a
 * non-positive weight, so a zero-length phase still shows a sliver. Only the bar at currentIdx
 * uses the primary colour.
 */
@Composable
private fun PhaseStrip(
    phases: List<BreathPhase>,
    currentIdx: Int,
    modifier: Modifier = Modifier,
) {
    // One bar per phase, weighted by its duration
    Row(modifier, verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        phases.forEachIndexed { i, ph ->
            Surface(
                modifier = Modifier.weight(ph.durationMillis.toFloat().coerceAtLeast(1f))
                    .height(6.dp),
                shape = CircleShape,
                color = if (i == currentIdx) MaterialTheme.colorScheme.primary
                else MaterialTheme.colorScheme.outlineVariant,
                content = {},
            )
        }
    }
}

/**
 * Formats milliseconds as minutes and two-digit seconds with no hour rollover; 125000 ms gives
 * "2:05", and fractions of a second are dropped.
 */
private fun formatClock(ms: Long): String {
    val totalSeconds = (ms / 1000).toInt()
    return String.format("%d:%02d", totalSeconds / 60, totalSeconds % 60)
}
