/*
 * Runs a nine-question PHQ-9 self-assessment one question at a time, then shows the scored result
 * above a list of past scores. The answers, the current question index and the finished flag are
 * kept in saveable Compose state. The total and its level are recomputed from the answers on every
 * recomposition. Saving goes through onSave, which receives the scores and a callback that must be
 * called with true or false; only true switches the screen to the result view. History comes from
 * the caller and is only read here, with the first entry treated as the latest.
 */
package app.crisis

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.DisclaimerBar
import app.ui.components.Gap
import app.ui.components.SoftCard
import app.breathing.Phq9Questions

import com.melvovel.life.data.local.Phq9Record

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
fun Phq9Screen(
    history: List<Phq9Record>,
    onSave: (List<Int>, (Boolean) -> Unit) -> Unit,
    onOpenCrisis: () -> Unit,
    onBack: () -> Unit,
) {
    // Nine slots, one per question. Null means unanswered, which keeps the next button disabled
    // for that question and leaves every option unhighlighted.
    var answers by rememberSaveable { mutableStateOf(List<Int?>(9) { null }) }
    var index by rememberSaveable { mutableIntStateOf(0) }
    var done by rememberSaveable { mutableStateOf(false) }
    // The submit flags use plain remember, so they start as false whenever this composable's state
    // is recreated; only answers, index and done are saved.
    var submitting by remember { mutableStateOf(false) }
    var submitFailed by remember { mutableStateOf(false) }
    // Each answer is its option's position in Phq9Questions.options, so picking the third option
    // adds 2. Unanswered slots count as zero.
    val total = answers.sumOf { it ?: 0 }
    // Takes the first level whose range contains the total. If no range matches, the last level is
    // used, so level is never null.
    val level = Phq9Questions.levels.firstOrNull { total in it.range } ?: Phq9Questions.levels.last()
    // Remembered so the formatter is built once rather than on every recomposition. It formats
    // with the device's default locale.
    val formatter = remember { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()) }

    Column(
        Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .verticalScroll(rememberScrollState())
            .navigationBarsPadding()
            .padding(horizontal = 20.dp),
    ) {
        IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") }
        Gap(4)
        Text("状态自评 · PHQ-9", style = MaterialTheme.typography.headlineMedium)
        Gap(8)
        Text("回想过去两周的情况。每次只回答一题，可以返回修改。", color = MaterialTheme.colorScheme.onSurfaceVariant)
        Gap(24)
        if (!done) {
            Text("第 ${index + 1} 题 / 9 题", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelLarge)
            Gap(8)
            // Progress counts the shown question as reached: index 0 gives 1/9 ≈ 0.11, and index 8
            // gives 9/9 = 1.0.
            LinearProgressIndicator({ (index + 1) / 9f }, Modifier.fillMaxWidth())
            Gap(24)
            Text(Phq9Questions.questions[index].text, style = MaterialTheme.typography.titleLarge)
            Gap(20)
            // The option's list position is the score that gets stored and summed.
            Phq9Questions.options.forEachIndexed { score, label ->
                Surface(
                    Modifier.fillMaxWidth().padding(bottom = 10.dp).clickable {
                        // Builds a new list instead of mutating the old one, so the state change
                        // triggers recomposition and is saved. For example, tapping the third
                        // option on question four stores 2 at index 3.
                        answers = answers.mapIndexed { i, old -> if (i == index) score else old }
                        // Tapping an option moves to the next question, except on the last one,
                        // where the user must press the save button.
                        if (index < 8) index++
                    },
                    shape = RoundedCornerShape(16.dp),
                    color = if (answers[index] == score) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceContainerLow,
                ) { Text(label, Modifier.padding(16.dp), style = MaterialTheme.typography.bodyLarge) }
            }
            // Extra notice when the last question (self-harm thoughts) gets a non-zero answer
            if (index == 8 && (answers[8] ?: 0) > 0) {
                SoftCard(Modifier.fillMaxWidth(), containerColor = MaterialTheme.colorScheme.errorContainer) {
                Surface(shape = RoundedCornerShape(999.dp), color = MaterialTheme.colorScheme.error.copy(alpha = 0.16f)) { Text("第 9 题", style = MaterialTheme.typography.labelLarge) }
                Gap(12)
                Text("如果有很多天被这类想法困住", style = MaterialTheme.typography.titleMedium)
                Text("这不是诊断，但它值得被认真对待。你可以先尝试拨打心理援助热线 12356，或联系可信任的人，让他陪你度过这一刻。")
                Gap(10)
                // Navigation to the hotline screen is left to the caller through onOpenCrisis.
                Button(onOpenCrisis, Modifier.fillMaxWidth()) { Text("查看热线") }
                }
                Gap(12)
            }
            Gap(12)
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                // On the first question, this button leaves the screen via onBack instead of
                // moving below index 0.
                OutlinedButton({ if (index > 0) index-- else onBack() }, Modifier.weight(1f)) { Text("上一题") }
                Button(
                    onClick = {
                        if (index < 8) index++
                        else {
                            // Setting submitting first disables the button and switches its label.
                            // Clearing submitFailed hides the previous error while a retry runs.
                            submitting = true
                            submitFailed = false
                            // Null answers are sent as 0 to fit the List<Int> parameter. The
                            // callback clears submitting. True switches to the result view; false
                            // keeps the answers and shows the retry message.
                            onSave(answers.map { it ?: 0 }) { saved ->
                                submitting = false
                                if (saved) done = true else submitFailed = true
                            }
                        }
                    },
                    enabled = answers[index] != null && !submitting,
                    modifier = Modifier.weight(1f),
                ) {
                    // The saving label takes priority over the last-question label while a save is
                    // running.
                    Text(when {
                        submitting -> "保存中..."
                        index == 8 -> "完成并保存"
                        else -> "下一题"
                    })
                }
            }
            if (submitFailed) {
                Gap(8)
                Text("保存失败，请重试。", color = MaterialTheme.colorScheme.error)
            }
            Gap(8)
            Text("选一个答案后即可继续。", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        } else {
            SoftCard(Modifier.fillMaxWidth(), containerColor = MaterialTheme.colorScheme.surfaceContainer) {
                Text("本次结果", style = MaterialTheme.typography.labelLarge)
                Gap(8)
                Text("${level.title}（${total}分）", style = MaterialTheme.typography.headlineMedium)
                Gap(10)
                // Bar length is the total as a fraction of 27, clamped to 0..1; a total of 9 fills
                // one third.
                LinearProgressIndicator((total / 27f).coerceIn(0f, 1f), Modifier.fillMaxWidth())
                Gap(10)
                Text("${level.guidance}\n量表分数会保存在本机，供你回看近期变化。")
                // Same condition as the notice during the questions: any non-zero answer to
                // question nine brings back the hotline button.
                if ((answers[8] ?: 0) > 0) {
                    Gap(10)
                    Button(onOpenCrisis, Modifier.fillMaxWidth()) { Text("查看热线") }
                }
            }
            Gap(12)
            Button(onBack, Modifier.fillMaxWidth()) { Text("返回") }
        }
        Gap(28)
        Text("历次结果", style = MaterialTheme.typography.titleLarge)
        Gap(8)
        // After a save, shows an updating hint until history holds a record with the same score
        // created less than 30,000 ms ago. The check only runs on recomposition, so the hint
        // clears when the caller supplies the new record.
        if (done && history.none { it.score == total && System.currentTimeMillis() - it.createdAt < 30_000 }) {
            Text("结果已保存，历史记录正在更新…", color = MaterialTheme.colorScheme.onSurfaceVariant)
            Gap(8)
        }
        // With empty history the chart is replaced by a placeholder, and the record list below
        // renders nothing.
        if (history.isEmpty()) {
            Text("完成第一次自评后，这里会显示历史变化。", color = MaterialTheme.colorScheme.onSurfaceVariant)
        } else {
            SoftCard(
                Modifier.fillMaxWidth().padding(bottom = 12.dp),
            ) {
                Text("分数走势图", style = MaterialTheme.typography.labelLarge)
                Gap(8)
                // Takes up to ten records from the front of history and reverses them, so the
                // chart reads from the earliest of them to the latest.
                val points = history.take(10).reversed()
                points.forEach { rec ->
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween, modifier = Modifier.padding(vertical = 4.dp)) {
                        Text("${rec.score}分", style = MaterialTheme.typography.bodySmall)
                        LinearProgressIndicator(
                            { (rec.score / 27f).coerceIn(0f, 1f) },
                            Modifier
                                .weight(1f)
                                .padding(horizontal = 8.dp)
                        )
                    }
                }
            }
        }
        // Every record gets a card with its score and time. Only after the first card is a
        // comparison with history[1] added.
        history.forEachIndexed { historyIndex, record ->
            SoftCard(Modifier.fillMaxWidth().padding(bottom = 8.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
                    Text("${record.score}分", style = MaterialTheme.typography.titleMedium)
                    Text(formatter.format(Date(record.createdAt)), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                }
            }
            if (historyIndex == 0 && history.size > 1) {
                val prev = history[1].score
                // For example, a latest score of 8 with a previous score of 12 gives diff -4, so
                // the text reports 4 points fewer. Equal scores give the unchanged message.
                val diff = record.score - prev
                val desc = when {
                    diff < 0 -> "较上次少 ${-diff} 分；症状报告有所减轻。"
                    diff > 0 -> "较上次多 $diff 分；建议关注近期变化。"
                    else -> "与上次分数相同。"
                }
                Text(desc, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                Gap(10)
            }
        }
        Gap(12)
        // Shown on both the question view and the result view, below the history.
        DisclaimerBar("分数变化只能反映自评症状，不能判断是否治愈，也不能替代医生评估。若症状持续或加重，请联系专业人员。")
        Gap(32)
    }
}
