/*
 * Builds the home screen as one scrolling column of cards, each driven by HomeUiState, a few flags
 * and the navigation callbacks passed in. Cards only forward taps to those callbacks, and the
 * screen keeps no state of its own. It reads the current hour for the greeting, opens the mood
 * flow when showHint turns true, and includes the highlight and ambient-music items only when
 * their inputs allow. AmbientMusicBar, TodayCheckInCard and TodayGuideCard are the cards the list
 * uses, and two public functions forward to the last two under other names.
 */
package ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.MoodEntry
import app.tts.SleepUiState
import app.ui.components.SoftCard
import java.util.Calendar

@Composable
fun HomeScreen(
    state: HomeUiState,
    onCheckIn: () -> Unit,
    onOpenBreathe: () -> Unit,
    onOpenCbt: () -> Unit,
    onOpenRecords: () -> Unit,
    onOpenCrisis: () -> Unit,
    onOpenPhq9: () -> Unit,
    onOpenSleep: () -> Unit = {},
    onOpenMusic: () -> Unit = {},
    onOpenGuide: () -> Unit = {},
    onOpenTask: () -> Unit = {},
    onOpenJournal: () -> Unit = {},
    sleepState: SleepUiState = SleepUiState(),
    ambientSound: String = "piano",
    onAmbientToggle: () -> Unit = {},
    ambientEnabled: Boolean = true,
    onOpenAmbient: () -> Unit = {},
    highlight: String? = null,
    loading: Boolean = false,
    showHint: Boolean = false,
    onOpenMood: () -> Unit = {},
    onOpenBonus: () -> Unit = {},
    headline: String? = null,
    onOpenDailyLight: () -> Unit = {},
    contentPadding: PaddingValues,
) {
    // Read from the device clock on each recomposition as a value from 0 to 23, so the greeting
    // changes only when something else recomposes the screen.
    val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
    // The effect restarts only when showHint changes, so onOpenMood runs once each time the flag
    // becomes true, including on first composition; a change to false restarts it with no effect.
    LaunchedEffect(showHint) {
        if (showHint) onOpenMood()
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        item {
            HomeGreetingItem(hour, onOpenAmbient, state, true)(this)
        }
        item {
            TodayCardItem(state, onOpenGuide)
        }
        item { CardItem(headline, onOpenDailyLight) }
        item {
            TodayGuideCard(onClick = onOpenGuide)
        }
        // This card gets its 20.dp side padding from the caller, whereas TodayGuideCard applies
        // the same padding inside itself.
        item {
            TodayCheckInCard(
                entry = state.todayEntry,
                onClick = onCheckIn,
                modifier = Modifier.padding(horizontal = 20.dp),
            )
        }
        // These items have no keys, so adding or dropping the hint shifts the index of every item
        // after it.
        if (highlight != null) {
            item { AiHintCardItem(highlight) }
        }
        // The bar is dropped from the list entirely when ambientEnabled is false, so the items
        // below it shift up.
        if (ambientEnabled) {
            item {
                ReminderItem(sleepState, ambientSound, onOpenMusic, onAmbientToggle)
            }
        }
        item { NeedPickerItem(onOpenCrisis, onOpenBreathe, onOpenCbt) }
        item { TertiaryCardItem(onOpenTask) }
        item { HomeSoftCardItem(onOpenBonus)(this) }
        item { ColorCardItem(onOpenSleep) }
        item { RecentTrendItem(state, onOpenRecords) }
        item { TintedSoftCardItem(onOpenMood)(this) }
        item { PlaceholderCardItem(onOpenPhq9) }
        // Trailing spacer item, so the last card does not sit against the bottom padding.
        item { with(LazyItemSpacer) { invoke() } }
    }
}

@Composable
internal fun AmbientMusicBar(
    state: SleepUiState,
    selectedSound: String,
    onOpen: () -> Unit,
    onTogglePlay: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // While the player is active, show the sound it is actually playing instead of the selection.
    val soundKey = if (state.isActive) state.soundKey else selectedSound
    // Any key not listed, including the default "piano", falls into the else branch.
    val label = when (soundKey) {
        "silent" -> "\u5b89\u9759\u966a\u4f34"
        "stream" -> "\u7ec6\u7ec6\u6eaa\u6d41"
        "rain" -> "\u5ead\u9662\u7ec6\u96e8"
        "waves" -> "\u6e56\u8fb9\u6c34\u58f0"
        "lullaby" -> "\u7761\u524d\u65cb\u5f8b"
        else -> "\u8f7b\u67d4\u94a2\u7434"
    }
    // A paused player counts as not playing: isActive true with isPaused true turns the switch
    // off.
    val playing = state.isActive && !state.isPaused
    SoftCard(
        modifier = modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.tertiaryContainer.copy(alpha = 0.6f),
        onClick = onOpen,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = label, modifier = Modifier.weight(1f))
            // The new checked value is ignored and only onTogglePlay is called, so the caller
            // decides whether to start, pause or resume.
            Switch(checked = playing, onCheckedChange = { onTogglePlay() })
        }
    }
}

@Composable
internal fun TodayCheckInCard(
    entry: MoodEntry?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    SoftCard(
        modifier = modifier.fillMaxWidth(),
        color = if (entry == null) {
            MaterialTheme.colorScheme.surfaceContainer
        } else {
            MaterialTheme.colorScheme.surfaceContainerLow
        },
        onClick = onClick,
    ) {
        // The content call returns a composable lambda that is invoked here with the same entry.
        TodayCheckInCardContent(entry)()
    }
}

@Composable
internal fun TodayGuideCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Padding is applied before fillMaxWidth, so the card fills the width left after 20.dp on each
    // side. SoftCard gets no onClick here, so taps reach onClick only through the content.
    SoftCard(
        modifier = modifier.padding(horizontal = 20.dp).fillMaxWidth(),
        color = MaterialTheme.colorScheme.primaryContainer,
    ) {
        TodayGuideCardContent(onClick)()
    }
}

/** TodayGuideCard under the name its restart lambda (ui.cbt.ScreenWrapper kind 2) calls. */
@Composable
fun TodayGuideCardChanged(onClick: () -> Unit, modifier: Modifier = Modifier) = TodayGuideCard(onClick, modifier)

/** TodayCheckInCard under the name its restart lambda (ui.cbt.SectionContent kind 5) calls. */
@Composable
fun TodayCheckInCardChanged(entry: MoodEntry?, onClick: () -> Unit, modifier: Modifier = Modifier) =
    TodayCheckInCard(entry, onClick, modifier)
