/*
 * Builds the breathing home screen as one LazyColumn and defines the card that every pattern on it
 * uses. BreatheHomeScreen keeps the chosen chip label in remembered state and maps that label to a
 * pattern id. It looks the pattern up and hands both the pattern and the state to
 * BreatheIntroItem, and the remaining patterns follow as plain cards. The state is read here, so a
 * chip tap recomposes the whole screen and changes both the featured card and the filtered list.
 */
package ui.breathe

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.breathing.BreathPattern
import app.breathing.BreathPatterns
import app.ui.components.CommonComponents

/**
 * Computes the cycle length once and passes it to the content, and only the container colour
 * depends on highlighted.
 */
@Composable
internal fun BreathCard(
    pattern: BreathPattern,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    highlighted: Boolean = false
) {
    val cycleSeconds = BreathPatterns.cycleSeconds(pattern)
    CommonComponents.SoftCard(
        modifier = modifier.fillMaxWidth(),
        containerColor = if (highlighted) {
            MaterialTheme.colorScheme.primaryContainer
        } else {
            MaterialTheme.colorScheme.surfaceContainerLow
        },
        onClick = onClick
    ) {
        BreathCardContent(highlighted, pattern, cycleSeconds)
    }
}

@Composable
fun BreatheHomeScreen(
    onOpenPattern: (BreathPattern) -> Unit,
    onQuickStart: (BreathPattern) -> Unit,
    contentPadding: PaddingValues
) {
    // chips.first() is the default selection, and the when below sends it to the else branch.
    val chips = listOf("先缓一缓", "睡前放松", "想找节奏")
    val selectedChip = remember { mutableStateOf(chips.first()) }
    // For example, the second label looks up id relax, while the first label or any unmatched
    // value looks up sigh.
    val featuredPattern = BreathPatterns.findPattern(
            when (selectedChip.value) {
                "睡前放松" -> "relax"
                "想找节奏" -> "steady"
                else -> "sigh"
            }
        )

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        item { HomeIntroItem(this) }
        item { BreatheIntroItem(featuredPattern, onOpenPattern, onQuickStart, selectedChip)(this) }
        item { OtherRhythmsItem(this) }
        // The featured pattern is left out so it is not listed again below its card.
        val others = ArrayList(BreathPatterns.patterns.filter { it.id != featuredPattern.id })
        // Each index from items(others.size) is resolved against the same others list held by
        // CardItemContent.
        items(others.size) { CardItemContent(others, onOpenPattern)(this, it) }
        item { SoftCardItem(this) }
    }
}
