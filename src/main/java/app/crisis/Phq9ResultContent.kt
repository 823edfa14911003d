/*
 * Shows one PHQ-9 result: the score out of 27, the severity name and note, and, only when the
 * ninth answer is above zero, a warning in the error colour followed by a retry button. Callers
 * build an instance with the data and then call it as a composable.
 */
package app.crisis

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.breathing.Level
import app.ui.components.CommonComponents

class Phq9ResultContent(
    private val score: Int,
    private val severity: Level,
    private val onRetry: () -> Unit,
    private val answers: MutableState<List<Int?>>
) {
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.padding(20.dp)) {
            Text(text = "本次 $score / 27 分", style = MaterialTheme.typography.headlineSmall)
            CommonComponents.Gap(8)
            Text(text = "症状范围：${severity.name}", style = MaterialTheme.typography.titleMedium)
            CommonComponents.Gap(8)
            Text(text = severity.note)
            // The ninth answer asks about thoughts of self-harm
            if ((answers.value[8] ?: 0) > 0) {
                CommonComponents.Gap(12)
                Text(
                    text = "你提到了伤害自己的念头。即使总分较低，这一项也值得尽快告诉可信任的人或专业人员；若有立即危险，请拨打 120 或 110。",
                    color = MaterialTheme.colorScheme.error
                )
                CommonComponents.Gap(8)
                TextButton(onClick = onRetry, content = ButtonLambdas.textButtonContent)
            }
        }
    }
}
