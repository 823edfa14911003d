package ui.cbt

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.breathing.Exercise
import app.ui.components.SoftCard

/** The hint above the mood-after picker: the exercise's closing words. */
val Exercise.reflectionHint: String get() = closing

/** A small section label above a block of the CBT home. */
@Composable
fun Eyebrow(text: String, modifier: Modifier = Modifier) {
    Text(text, modifier, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelLarge)
}

/** The label of one state chip. */
@Composable
fun ChipLabel(text: String) {
    Text(text)
}

/** The five states of StateSelectorItem as chips, three per row; a tap selects that state. */
@Composable
fun MoodPicker(selected: String, onSelect: (String) -> Unit, modifier: Modifier = Modifier) {
    Column(modifier) {
        for (rowStates in listOf("没力气", "脑子停不下", "有点慌", "对自己太苛刻", "想留意小事").chunked(3)) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (state in rowStates) {
                    FilterChip(selected = selected == state, onClick = { onSelect(state) }, label = { ChipLabel(state) })
                }
            }
        }
    }
}

/** The recommended exercise in the card of CbtHomeCardItem; its start button calls [onClick]. */
@Composable
fun RecommendedHero(exercise: Exercise, onClick: () -> Unit, modifier: Modifier = Modifier) {
    SoftCard(modifier = modifier.fillMaxWidth(), containerColor = MaterialTheme.colorScheme.primaryContainer) {
        CbtHomeCardContent(step = exercise, onStart = { onClick() })
    }
}

/** The link from the CBT home to the saved exercises. */
@Composable
fun RecordsLinkItem(onOpenRecords: () -> Unit) {
    Text(
        "查看以前保存的练习 →",
        Modifier
            .padding(horizontal = 20.dp, vertical = 4.dp)
            .clickable(onClick = onOpenRecords),
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.labelLarge,
    )
}
