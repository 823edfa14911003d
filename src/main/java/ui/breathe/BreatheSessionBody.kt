/*
 * Draws one breathing session screen from state the caller owns: a header, an animated circle,
 * status and count text, a music toggle, phase dots, and then either a start/pause button or, once
 * finished, an input section. Display values are derived from the current phase and BreathClock on
 * each recomposition, and finished overrides them with a completed look. Taps write straight into
 * the shared MutableState holders, so the caller sees every change, and breathing and paused are
 * always flipped together so that they stay opposite.
 */
package ui.breathe

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.breathing.BreathPattern
import app.breathing.BreathPhase
import app.ui.components.CommonComponents

/**
 * The MutableState and MutableIntState parameters are read and written in place, so changes made
 * here land in the caller's state and are seen by any other reader of it.
 */
@Composable
private fun BreatheSessionBody(
    phase: BreathPhase,
    cycleInfo: BreathClock,
    session: BreathPattern,
    durationMillis: Long,
    totalCount: Long,
    pianoEnabled: MutableState<Boolean>,
    inputText: MutableState<String>,
    onInputChange: (String) -> Unit,
    onBack: () -> Unit,
    finished: MutableState<Boolean>,
    breathing: MutableState<Boolean>,
    completedCount: MutableIntState,
    paused: MutableState<Boolean>
) {
    // Remembered so the scroll position survives recomposition; the vertical scroll lets the whole
    // column fit on short screens.
    val scroll = rememberScrollState()

    // The system bar paddings come before verticalScroll, so the insets sit outside the scrolled
    // content and do not scroll away with it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
            .verticalScroll(scroll)
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 顶部栏
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            IconButton(onClick = onBack) {
                CommonComponents.BackChevron()
            }
            Spacer(Modifier.width(4.dp))
            // weight(1f) takes all remaining width, which pushes the accent pill to the far end of
            // the row.
            Text(
                text = session.name,
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.weight(1f)
            )
            CommonComponents.Pill(session.accent.label)
        }

        // When finished, the live clock values are replaced: the label becomes "完成", progress
        // becomes 1 and seconds left becomes 0, so the circle shows a completed state whatever the
        // clock still reports.
        val clampedPhaseLabel = if (finished.value) "完成" else phase.label
        val circlePhaseProgress = if (finished.value) 1f else cycleInfo.phaseProgress
        val secondsLeftInPhase = if (finished.value) {
            0
        } else {
            cycleInfo.secondsLeftInPhase
        }
        val currentCycle = cycleInfo.round
        val totalCycles = session.rounds
        // The +1 shows round as zero-based, e.g. round 2 with rounds 5 displays "3 / 5".
        val cycleProgress = "${currentCycle + 1} / $totalCycles"

        // 计算呼吸圆圈的缩放动画
        val circleBaseScale = when {
            // "吸气" grows the circle from 0.58 to 0.92, e.g. progress 0.5 gives 0.58 + 0.17 = 0.75;
            // "再吸一小口" then continues from 0.92 to 1.0; any label containing "呼" shrinks it from
            // 1.0 back to 0.58. The first matching branch wins.
            phase.label == "吸气" -> 0.58f + cycleInfo.phaseProgress * 0.34f
            phase.label == "再吸一小口" -> 0.92f + cycleInfo.phaseProgress * 0.08f
            phase.label.contains("呼") -> 1f - cycleInfo.phaseProgress * 0.42f
            // A phase that follows one whose label contains "呼" holds at the exhaled size 0.58;
            // the phaseIndex > 0 check keeps it from reading index -1.
            cycleInfo.phaseIndex > 0 && session.phases[cycleInfo.phaseIndex - 1].label.contains("呼") -> 0.58f
            else -> 1f
        }

        // 呼吸圆圈主动画
        BreathCircle(
            phaseLabel = clampedPhaseLabel,
            phaseProgress = circlePhaseProgress,
            secondsLeft = secondsLeftInPhase,
            cycleProgress = cycleProgress,
            baseScale = circleBaseScale,
            durationMillis = durationMillis,
            running = breathing.value && !finished.value,
            onTap = {
                if (!finished.value) {
                    // paused is set from the new breathing value so the two always stay opposite;
                    // after finishing, taps on the circle do nothing.
                    breathing.value = !breathing.value
                    paused.value = !breathing.value
                }
            }
        )

        CommonComponents.Gap(20)

        // finished is checked first, so it wins over breathing.
        val statusText = when {
            finished.value -> "练习完成"
            breathing.value -> "跟着圆圈变化呼吸 · 点击圆圈可暂停"
            else -> "已暂停 · 点击圆圈或下方按钮继续"
        }
        Text(
            text = statusText,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth()
        )
        // Both counts go through the same formatSeconds; completedCount is an Int, so it is
        // widened to Long to match totalCount.
        Text(
            text = formatSeconds(completedCount.intValue.toLong()) + " / " + formatSeconds(totalCount),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth()
        )

        CommonComponents.Gap(16)

        // Because padding comes after clickable, the vertical padding is part of the touch area.
        Text(
            text = if (pianoEnabled.value) "钢琴音乐：开 · 点击关闭" else "钢琴音乐：关 · 点击开启",
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodySmall,
            modifier = Modifier
                .fillMaxWidth()
                .clickable { pianoEnabled.value = !pianoEnabled.value }
                .padding(vertical = 8.dp),
            textAlign = TextAlign.Center
        )

        // 阶段点
        PhaseDots(
            phases = session.phases,
            activeIndex = if (finished.value) -1 else cycleInfo.phaseIndex,
            modifier = Modifier.fillMaxWidth()
        )

        CommonComponents.Gap(20)

        if (finished.value) {
            // onInputChange stores the text locally before forwarding it. Submitting restarts the
            // session at once: it clears finished, sets breathing to true and paused to false,
            // zeroes completedCount and empties the input.
            InputSection(
                session = session,
                inputText = inputText.value,
                onInputChange = { text ->
                    inputText.value = text
                    onInputChange(text)
                },
                onSubmit = {
                    finished.value = false
                    breathing.value = true
                    completedCount.intValue = 0
                    inputText.value = ""
                    paused.value = false
                },
                onBack = onBack
            )
            Spacer(Modifier.height(28.dp))
        } else {
            // 开始按钮
            Button(
                onClick = {
                    breathing.value = !breathing.value
                    paused.value = !breathing.value
                },
                modifier = Modifier.fillMaxWidth(),
                shape = CircleShape,
                contentPadding = PaddingValues(horizontal = 0.dp, vertical = 16.dp)
            ) {
                // The Row fills the button width so the icon and the text are centred together.
                Row(
                    horizontalArrangement = Arrangement.Center,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    CommonComponents.PlayPauseToggle(isPlaying = breathing.value)
                    Spacer(Modifier.width(6.dp))
                    Text(
                        text = if (breathing.value) "暂停" else "开始",
                        style = MaterialTheme.typography.titleMedium
                    )
                }
            }
            // This matches the 28.dp spacer in the finished branch, so both branches end the
            // column with the same gap.
            Spacer(Modifier.height(28.dp))
        }
    }
}
