/*
 * Places the ambient music bar in the home list as the sleep reminder, with 20 dp of side padding.
 * The play toggle gets a callback chosen from the playback state and the music mode, while opening
 * the bar always calls onReminderStart.
 */
package ui.home

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.tts.SleepUiState

@Composable
fun LazyItemScope.ReminderItem(
    reminder: SleepUiState,
    sleepMusicMode: String,
    onReminderStart: () -> Unit,
    onReminderSilent: () -> Unit
) {
    // In silent mode while nothing is playing, the dismiss action starts playback instead
    val dismiss = if (!reminder.isPlaying && sleepMusicMode == "silent") onReminderStart else onReminderSilent

    AmbientMusicBar(
        state = reminder,
        selectedSound = sleepMusicMode,
        onTogglePlay = dismiss,
        onOpen = onReminderStart,
        modifier = Modifier.padding(horizontal = 20.dp)
    )
}
