/*
 * Renders one scrolling wellbeing page from the passed-in state and action list. It hands
 * feedback, comfort additions and removals, muting and restoring to the caller through the
 * callback parameters instead of changing data itself. Local state is held with remember: the
 * energy level, which action card and which story card are expanded, the comfort text being typed
 * and the chosen story group. Actions are filtered by energy, then grouped by category, and a few
 * cards are picked by the day of the year, so the suggestions stay the same within a day and shift
 * across days. Comfort items and muted stories change on screen only after the caller supplies a
 * new state.
 */
package wellbeing

import app.almanac.ReminderCards
import app.almanac.StoryEntry
import app.ui.components.CommonComponents
import app.wellbeing.ActionCard
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.time.LocalDate

@Composable
fun WellbeingScreen(
    state: WellbeingUiState,
    actions: List<ActionCard>,
    onActionFeedback: (ActionCard, String) -> Unit,
    onAddComfort: (String) -> Unit,
    onRemoveComfort: (Long) -> Unit,
    onMuteStory: (String) -> Unit,
    onRestoreStory: (Long) -> Unit,
    onBack: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize().statusBarsPadding().imePadding().navigationBarsPadding()
            .verticalScroll(rememberScrollState()).padding(horizontal = 20.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = null) }
            Text("好好过今天", style = MaterialTheme.typography.titleLarge)
        }
        CommonComponents.SoftCard(
            modifier = Modifier.fillMaxWidth(),
            containerColor = MaterialTheme.colorScheme.tertiaryContainer
        ) { Text(AppText.wellbeingIntro) }

        // Energy is an index into the three chips below, from 0 for the lowest to 2 for the
        // highest, and starts at the lowest level.
        var energy by remember { mutableIntStateOf(0) }
        // At most one action card is expanded at a time, identified by comparing ids.
        var selectedAction by remember { mutableStateOf<ActionCard?>(null) }
        Spacer(Modifier.height(20.dp))
        Text("现在有多少力气？", style = MaterialTheme.typography.titleMedium)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            listOf("很少", "一点", "还可以").forEachIndexed { index, label ->
                FilterChip(
                    selected = energy == index,
                    onClick = { energy = index; selectedAction = null },
                    label = { Text(label) }
                )
            }
        }
        // Level 0 keeps actions with level up to 2, level 1 keeps those up to 5, and level 2 keeps
        // all. If nothing passes the filter, ifEmpty falls back to the full list so the section is
        // not left empty.
        val levelFiltered = actions.filter { action ->
            when (energy) {
                0 -> action.level <= 2
                1 -> action.level <= 5
                else -> true
            }
        }.ifEmpty { actions }
        Spacer(Modifier.height(10.dp))
        Text("今天可以试试", style = MaterialTheme.typography.titleMedium)
        Text("选一件试试；做完后点开卡片记录感受。", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        Spacer(Modifier.height(10.dp))
        state.recentFeedback?.let { feedback ->
            CommonComponents.SoftCard(
                modifier = Modifier.fillMaxWidth().padding(bottom = 10.dp),
                containerColor = MaterialTheme.colorScheme.secondaryContainer
            ) { Text(feedback) }
        }
        // The date is read on every recomposition, so the picked cards change once the date
        // changes and the screen redraws.
        val dayOfYear = LocalDate.now().dayOfYear
        // Each inner list holds the actions of one category, in the order of their first
        // appearance in the filtered list.
        val groupedByCategory = levelFiltered.groupBy { it.category }.values.toList()
        // Up to three categories, rotated by the day of the year
        val rotatedActions = (0 until minOf(3, groupedByCategory.size)).map { offset ->
            val bucket = groupedByCategory[(dayOfYear + offset) % groupedByCategory.size]
            // Every chosen bucket uses the same index, dayOfYear modulo that bucket's size. For
            // dayOfYear 45 and a bucket of 4, this picks entry 1.
            bucket[dayOfYear % bucket.size]
        }
        rotatedActions.forEach { action ->
            val selected = selectedAction?.id == action.id
            CommonComponents.SoftCard(
                modifier = Modifier.fillMaxWidth().padding(bottom = 10.dp).animateContentSize(),
                containerColor = if (selected) MaterialTheme.colorScheme.tertiaryContainer else MaterialTheme.colorScheme.surfaceContainerLow,
                onClick = { selectedAction = if (selected) null else action }
            ) {
                Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(action.title, style = MaterialTheme.typography.titleSmall)
                    Text(action.description, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    if (selected) {
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            // Any answer closes the card after reporting, so each open card
                            // gives at most one report.
                            for (item in listOf("舒服一点", "差不多", "更累了")) {
                                TextButton(onClick = { onActionFeedback(action, item); selectedAction = null }) { Text(item) }
                            }
                        }
                    }
                }
            }
        }

        Spacer(Modifier.height(20.dp))
        Text("我的舒适清单", style = MaterialTheme.typography.titleMedium)
        Text("放进你自己试过、觉得还可以的事。低落时不用重新想。", color = MaterialTheme.colorScheme.onSurfaceVariant)
        state.comforts.forEach { item ->
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text("• ${item.text}", modifier = Modifier.weight(1f))
                TextButton(onClick = { onRemoveComfort(item) }) { Text("移走") }
            }
        }
        // The typed text lives only in this composition and is lost when the screen leaves it.
        var newComfort by remember { mutableStateOf("") }
        OutlinedTextField(
            value = newComfort,
            onValueChange = { newComfort = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("放进一件舒适的事") }
        )
        Button(
            onClick = { onAddComfort(newComfort); newComfort = "" },
            enabled = newComfort.isNotBlank()
        ) { Text("放进清单") }

        Spacer(Modifier.height(20.dp))
        Text("读一点", style = MaterialTheme.typography.titleMedium)
        // The story group starts on the first of the three chips. Only cards whose group matches
        // the selected chip are listed.
        var group by remember { mutableStateOf("实用") }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            listOf("实用", "轻松", "安静").forEach { value ->
                FilterChip(selected = group == value, onClick = { group = value }, label = { Text(value) })
            }
        }
        // Muted entries are matched by comparing their stored text against the card ids, so a card
        // is hidden when some muted entry's text equals its id.
        val hidden = state.mutedStories.map { it.text }.toSet()
        val storyCards = ReminderCards.cards.filter { it.group == group && it.id !in hidden }
        // Only one story is expanded at a time. Its id is kept across group changes, so it only
        // shows as open while that card is listed.
        var selectedStoryId by remember { mutableStateOf<String?>(null) }
        storyCards.forEach { story ->
            val selected = selectedStoryId == story.id
            CommonComponents.SoftCard(
                modifier = Modifier.fillMaxWidth().padding(bottom = 10.dp).animateContentSize(),
                onClick = { selectedStoryId = if (selected) null else story.id }
            ) {
                Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(story.title, style = MaterialTheme.typography.titleSmall)
                    Text(story.text)
                    if (selected) {
                        // Muting also collapses the card, and the card disappears once the
                        // caller's new state includes it in the muted list.
                        TextButton(onClick = { onMuteStory(story); selectedStoryId = null }) { Text("先不看这类内容") }
                    }
                }
            }
        }
        // The hidden section appears only when something is muted. Each row shows the matching
        // card's title, or a generic label when no card id equals the stored text, and offers a
        // restore button.
        if (state.mutedStories.isNotEmpty()) {
            Text("已隐藏的内容", style = MaterialTheme.typography.titleSmall)
            state.mutedStories.forEach { item -> Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) { Text(ReminderCards.cards.find { it.id == item.text }?.title ?: "短内容", modifier = Modifier.weight(1f)); TextButton(onClick = { onRestoreStory(item) }) { Text("重新显示") } } }
        }
        Text("这些内容用于日常支持，不能替代医生或心理治疗师的帮助。", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        Spacer(Modifier.height(32.dp))
    }
}
