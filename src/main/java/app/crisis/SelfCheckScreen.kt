package app.crisis

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui.components.CommonComponents

/** PHQ-2 score (0 to 6) to the index of its footnote: 0-1, 2, 3-4, 5-6. */
fun phq2Risk(total: Int): Int = when {
    total <= 1 -> 0
    total == 2 -> 1
    total <= 4 -> 2
    else -> 3
}

/**
 * The two-question self-check (PHQ-2). Both answers give the score; from 3 up the block that
 * suggests a professional is shown with the first helplines. [onNavigate] takes a route.
 */
@Composable
fun SelfCheckScreen(onNavigate: (String) -> Unit) {
    val context = LocalContext.current
    val answers = rememberSaveable { mutableStateOf(listOf<Int?>(null, null)) }
    val done = rememberSaveable { mutableStateOf(false) }
    val questions = SupportContent.screeningQuestions
    Column(
        Modifier.fillMaxSize().navigationBarsPadding().verticalScroll(rememberScrollState()).padding(horizontal = 20.dp),
    ) {
        Text("状态自评 · PHQ-2", style = MaterialTheme.typography.headlineMedium)
        CommonComponents.Gap(8)
        Text("两道题，回想过去两周的情况。", color = MaterialTheme.colorScheme.onSurfaceVariant)
        CommonComponents.Gap(20)
        if (!done.value) {
            questions.forEachIndexed { qi, question ->
                Text(question.text, style = MaterialTheme.typography.titleMedium)
                CommonComponents.Gap(10)
                question.options.forEachIndexed { score, label ->
                    Surface(
                        Modifier.fillMaxWidth().padding(bottom = 8.dp).clickable {
                            answers.value = answers.value.mapIndexed { i, old -> if (i == qi) score else old }
                        },
                        shape = RoundedCornerShape(16.dp),
                        color = if (answers.value[qi] == score) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceContainerLow,
                    ) { Text(label, Modifier.padding(14.dp)) }
                }
                CommonComponents.Gap(16)
            }
            Button({ done.value = true }, Modifier.fillMaxWidth(), enabled = answers.value.none { it == null }) {
                with(ViewResultLabel) { invoke() }
            }
        } else {
            val total = answers.value.sumOf { it ?: 0 }
            val risk = phq2Risk(total)
            CommonComponents.SoftCard(
                Modifier.fillMaxWidth(),
                if (risk >= 2) MaterialTheme.colorScheme.surfaceContainerHigh else MaterialTheme.colorScheme.tertiaryContainer,
            ) { ScoreSummary(total, risk) }
            if (risk >= 2) {
                CommonComponents.Gap(12)
                CommonComponents.SoftCard(Modifier.fillMaxWidth(), MaterialTheme.colorScheme.errorContainer) {
                    remember(context) { SelfCheckContent(context) }()
                }
            }
            CommonComponents.Gap(16)
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                OutlinedButton({ done.value = false; answers.value = listOf(null, null) }, Modifier.weight(1f)) { with(RetakeLabel) { invoke() } }
                Button({ onNavigate("crisis/phq9") }, Modifier.weight(1f)) { Text("做 PHQ-9") }
            }
            TextButton({ onNavigate("crisis") }, Modifier.fillMaxWidth()) { with(ViewHelpOptionsLabel) { invoke() } }
        }
        CommonComponents.Gap(12)
        CommonComponents.DisclaimerBar("这只是初步筛查，不是诊断。")
        CommonComponents.Gap(32)
    }
}
