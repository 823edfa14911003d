/*
 * Shows the screen shown after a breathing session ends. It thanks the user, using the session's
 * round count, and asks how they feel with three fixed answers. It then offers buttons to finish
 * or to repeat. The block keeps no state of its own: the caller holds the chosen feedback and
 * passes it back in. Recomposing with a non-null value locks the answer buttons and shows a
 * follow-up line.
 */
package ui.breathe

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.breathing.BreathPattern
import app.ui.components.CommonComponents

/**
 * Holds the finished pattern, the current feedback (null until the user answers) and three
 * callbacks. The caller updates `feedback` after `onFeedbackSelected` fires.
 */
class CompletionBlock(
    private val session: BreathPattern,
    private val feedback: String?,
    private val onFeedbackSelected: (String) -> Unit,
    private val onDone: () -> Unit,
    private val onRepeat: () -> Unit,
) {

    /**
     * Each call builds the whole layout from the constructor values. Passing different values only
     * takes effect when the caller creates or recomposes the block with them.
     */
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.Companion.padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Companion.Start,
        ) {
            Text(
                text = "做完了",
                color = MaterialTheme.colorScheme.onTertiaryContainer,
                style = MaterialTheme.typography.titleMedium,
            )
            CommonComponents.Gap(8)
            // Only `session.rounds` is read from the pattern, so a pattern with 4 rounds shows the
            // number 4 in this sentence.
            Text(
                text = "不用评价自己做得好不好。身体刚刚花了 ${session.rounds} 轮的时间，跟着自己的节奏慢下来了一次——这件事本身就够了。",
                color = MaterialTheme.colorScheme.onTertiaryContainer,
                style = MaterialTheme.typography.bodyMedium,
            )
            CommonComponents.Gap(16)
            Text(
                text = "现在感觉如何？",
                style = MaterialTheme.typography.titleSmall,
            )
            CommonComponents.Gap(8)
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.Top,
            ) {

                // Each label is also the value sent to `onFeedbackSelected`. That is why the
                // follow-up text below compares `feedback` against the exact string "不舒服".
                for (item in listOf("舒服一点", "差不多", "不舒服")) {
                    // Keying `remember` on both the callback and the label keeps each click lambda
                    // stable across recompositions. It rebuilds only when the caller passes a new
                    // callback.
                    OutlinedButton(
                        onClick = remember(onFeedbackSelected, item) { { onFeedbackSelected(item) } },
                        modifier = Modifier.Companion.weight(1f),
                        // Feedback can only be picked once; the buttons lock after a choice.
                        enabled = feedback == null,
                        contentPadding = PaddingValues(vertical = 8.dp),
                    ) {
                        Text(text = item)
                    }
                }

            }
            // Any non-null value shows a message. "不舒服" gets the stop-and-breathe-naturally
            // advice, and any other string, even one not in the list, gets the generic
            // acknowledgement.
            if (feedback != null) {
                CommonComponents.Gap(8)
                Text(
                    text = if (feedback == "不舒服") {
                        "先停下来，按自己舒服的方式自然呼吸。下次可以换不屏息的节奏。"
                    } else {
                        "已记下你的感受。没变化也完全可以。"
                    },
                    color = MaterialTheme.colorScheme.onTertiaryContainer,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            CommonComponents.Gap(14)
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top,
            ) {

                // Both actions are passed straight through. Neither waits for feedback, so the
                // user can finish or repeat without answering.
                Button(
                    onClick = onDone,
                    shape = CircleShape,
                ) {

                    Text(text = "完成记录")
                }
                OutlinedButton(
                    onClick = onRepeat,
                    shape = CircleShape,
                ) {

                    Text(text = "再来一组")
                }
            }
        }
    }
}
