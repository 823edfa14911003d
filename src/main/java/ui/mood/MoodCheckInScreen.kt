/*
 * Renders the daily mood check-in as a stateless form: each tap builds a copy of CheckInUiState
 * and sends it through onChange, and the screen changes only when the caller passes that state
 * back. The only local state is whether the extra section is open. The three scales show stored
 * indices through scaleLabels and fall back to an unselected label when out of range. Saving needs
 * a confirmed mood and no save in progress, and a failed save puts an error line above the button.
 */
package ui.mood

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.breathing.Mood
import app.ui.components.CommonComponents
import app.ui.components.Gap

/** The five levels of the energy, stress and social scales; the stored value is the index 0..4. */
private val scaleLabels = listOf("很低", "偏低", "一般", "偏高", "很高")

/** Whether the expandable section of the check-in is open. */
fun MutableState<Boolean>.isSectionOpen(): Boolean = value

/** A small selectable chip of the check-in. */
@Composable
fun SmallChip(text: String, selected: Boolean, onClick: () -> Unit) {
    // Every check-in chip uses labelMedium, so its text stays smaller than the default chip label.
    FilterChip(selected = selected, onClick = onClick, label = { Text(text, style = MaterialTheme.typography.labelMedium) })
}

/**
 * Forwards its arguments unchanged to SmallChip.
 */
@Composable
fun SmallChipNoFlags(text: String, selected: Boolean, onClick: () -> Unit) = SmallChip(text, selected, onClick)

/** One scale of the check-in: a title, a subtitle, the chosen level as [key], and the scale itself. */
@Composable
fun ScaleSection(title: String, subtitle: String, key: String, content: @Composable () -> Unit) {
    // The title takes weight(1f), so the chosen level in key sits at the right end of the row.
    Column(Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
            Text(key, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelMedium)
        }
        Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        Gap(8)
        content()
    }
}

/** ScaleSection as its restart caller (EmptyStateContent) calls it, with a changed and a default mask. */
@Composable
fun ScaleSectionWithFlags(title: String, subtitle: String, key: String = "", content: @Composable () -> Unit) =
    ScaleSection(title, subtitle, key, content)

/**
 * The mood check-in: a mood (required), three optional scales, and a section that opens for
 * sleep, exercise, steps and a note. Every change goes out through [onChange] as a new state.
 */
@Composable
fun MoodCheckInScreen(
    state: CheckInUiState,
    onChange: (CheckInUiState) -> Unit,
    onSave: () -> Unit,
    onBack: () -> Unit = {},
) {
    // Plain remember, so the section starts closed again whenever this composition is recreated;
    // the flag is not part of CheckInUiState, and onChange never carries it.
    val expanded = remember { mutableStateOf(false) }
    // imePadding comes before verticalScroll, so with the keyboard up the note field can still be
    // scrolled into view.
    Column(
        Modifier
            .fillMaxSize()
            .imePadding()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 20.dp),
    ) {
        Row(Modifier.padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = "返回") }
            Text(if (state.isEdit) "修改今天的打卡" else "今天感觉怎么样？", style = MaterialTheme.typography.titleLarge)
        }
        Gap(12)
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // A mood counts as selected only once moodConfirmed is true, so a moodScore already in
            // the state is not highlighted until the user taps.
            Mood.entries.forEach { mood ->
                val selected = state.moodConfirmed && state.moodScore == mood.value
                // The tap sets moodScore and moodConfirmed in one copy, and that confirmation is
                // what enables the save button.
                Surface(
                    Modifier
                        .weight(1f)
                        .clickable { onChange(state.copy(moodScore = mood.value, moodConfirmed = true)) },
                    shape = RoundedCornerShape(14.dp),
                    color = if (selected) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceContainerLow,
                ) {
                    Column(Modifier.padding(vertical = 10.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(mood.emoji, style = MaterialTheme.typography.titleLarge)
                        Text(mood.label, style = MaterialTheme.typography.labelSmall)
                    }
                }
            }
        }
        Gap(20)
        // getOrElse shows "未选" for any value outside 0..4, such as a negative one, instead of
        // throwing.
        ScaleSection("精力", "现在身上有多少力气", scaleLabels.getOrElse(state.energy) { "未选" }) {
            // A new handler is built from the current state on each composition, so a change
            // starts from the latest state the caller passed in.
            CommonComponents.SegmentedScale(state.energy, CheckInInputHandler(onChange, state, 2), scaleLabels)
        }
        Gap(16)
        ScaleSection("压力", "心里绷得有多紧", scaleLabels.getOrElse(state.stress) { "未选" }) {
            CommonComponents.SegmentedScale(state.stress, CheckInInputHandler(onChange, state, 3), scaleLabels)
        }
        Gap(16)
        ScaleSection("社交", "今天和人来往的多少", scaleLabels.getOrElse(state.social) { "未选" }) {
            CommonComponents.SegmentedScale(state.social, CheckInInputHandler(onChange, state, 4), scaleLabels)
        }
        Gap(20)
        // The whole header surface toggles the flag, and ExpandableSectionHeader is given the same
        // state to draw.
        Surface(
            Modifier
                .fillMaxWidth()
                .clickable { expanded.value = !expanded.isSectionOpen() },
            shape = RoundedCornerShape(16.dp),
            color = MaterialTheme.colorScheme.primaryContainer,
        ) { ExpandableSectionHeader(expanded) }
        // Collapsing only stops drawing these fields; their values in the state stay as they were.
        if (expanded.isSectionOpen()) {
            Gap(16)
            Text("睡了多久", style = MaterialTheme.typography.titleSmall)
            Gap(8)
            // SleepHoursContent is built from the state and then invoked straight away.
            SleepHoursContent(state, onChange)()
            Gap(16)
            Text("运动", style = MaterialTheme.typography.titleSmall)
            Gap(8)
            MinutesRowContent(state, onChange)
            Gap(8)
            StepsTextField(state, onChange)
            Gap(16)
            // The note edits go through the same kind of handler as the scales, built here with 0.
            OutlinedTextField(
                value = state.note,
                onValueChange = CheckInInputHandler(onChange, state, 0),
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text("想说的话") },
                minLines = 3,
            )
        }
        Gap(20)
        // saveError comes from the passed state and is never cleared here, so the line stays until
        // the caller sends a state without it.
        if (state.saveError) {
            Text("没保存成功，请再试一次。", color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
            Gap(8)
        }
        // Disabled until a mood is confirmed and while saving is set, so a repeat tap during a
        // save does nothing; the scales and the extra section never block saving.
        Button(
            onClick = onSave,
            enabled = state.moodConfirmed && !state.saving,
            modifier = Modifier.fillMaxWidth(),
            shape = CircleShape,
        ) { SaveButtonLabel(state)(this) }
        Gap(24)
    }
}
