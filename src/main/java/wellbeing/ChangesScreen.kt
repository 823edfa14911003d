/*
 * Builds a scrollable screen that compares mood entries from the last two weeks with the two weeks
 * before, then shows a warning-sign section tied to the safety plan. Entries are split into two
 * date windows on each composition. Each window goes to compareLine, and the optional plan goes to
 * WarningSignsContent with the open-plan callback. Navigation is left to the caller through the
 * back, records and plan callbacks.
 */
package wellbeing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.MoodEntry
import app.chat.dao.SafetyPlan
import app.ui.components.SoftCard
import java.time.LocalDate

@Composable
fun ChangesScreen(entries: List<MoodEntry>, plan: SafetyPlan?, onOpenPlan: () -> Unit, onOpenRecords: () -> Unit, onBack: () -> Unit) {
    // Both windows are measured from the device's current date, so the split moves with the day
    // whenever the screen recomposes.
    val today = LocalDate.now()
    // Keeps entries dated today minus 13 or later, a 14-day window that includes today. There is
    // no upper bound, so entries dated after today land here too. Example: on day 28 this keeps
    // days 15 through 28.
    val latest = entries.filter { !it.date.isBefore(today.minusDays(13)) }
    // Takes the 14 days just before the latest window, from today minus 27 to today minus 14.
    // Example: on day 28 this keeps days 1 through 14, and anything older appears in neither list.
    val previous = entries.filter { it.date.isBefore(today.minusDays(13)) && !it.date.isBefore(today.minusDays(27)) }

    // The status-bar and navigation-bar padding is applied before verticalScroll, so the insets
    // sit outside the scrolling content.
    Column(
        Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()
            .verticalScroll(rememberScrollState()).padding(horizontal = 20.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onBack) { Icon(Icons.Rounded.ArrowBack, "返回") }
            Text("看看状态变化", style = MaterialTheme.typography.titleLarge)
        }
        Text("曲线是线索，不是诊断，也不能判断是否已经康复。", color = MaterialTheme.colorScheme.onSurfaceVariant)
        Spacer(Modifier.height(18.dp))
        SoftCard(Modifier.fillMaxWidth()) {
            Text("最近两周 vs 前两周", style = MaterialTheme.typography.titleMedium)
            compareLine("最近两周", latest)
            compareLine("前两周", previous)
            // Tapping this calls onOpenRecords; the label comes from the shared
            // viewFullChartButtonContent lambda.
            TextButton(onOpenRecords, modifier = Modifier.fillMaxWidth(), content = viewFullChartButtonContent)
        }
        Spacer(Modifier.height(14.dp))
        Text("提前想好下一步", style = MaterialTheme.typography.titleMedium)
        Text("你以前状态变差时，最先出现的信号是什么？可能是睡眠、精力、回避联系，或别的变化。", color = MaterialTheme.colorScheme.onSurfaceVariant)
        Spacer(Modifier.height(12.dp))
        SoftCard(Modifier.fillMaxWidth()) {
            // plan may be null and is passed through unchanged, together with onOpenPlan.
            WarningSignsContent(plan, onOpenPlan)
        }
        Spacer(Modifier.height(16.dp))
        Text(
            "如果低落持续加重、影响日常生活，或出现伤害自己的念头，请及时联系医生或身边可信赖的人。",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
        Spacer(Modifier.height(32.dp))
    }
}
