package ui.breathe

import android.content.Context
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Pause
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.breathing.BreathPattern
import app.breathing.BreathPatterns
import app.ui.components.CommonComponents
import com.melvovel.life.ui.audio.SleepAudioService
import kotlinx.coroutines.flow.StateFlow

// Names the breathe screens call for members that stand elsewhere under another name.

/** Whole-session length in seconds ([BreathPatterns.cycleDuration]). */
fun BreathPatterns.cycleSeconds(p: BreathPattern): Int = cycleDuration(p)

/** The pattern's practice tip. */
val BreathPattern.tips: String get() = tip

/** The sleep player's state flow itself. */
val <T> StateFlow<T>.stateFlow: StateFlow<T> get() = this

/** Pauses the sleep sound ([SleepAudioService.Companion.pausePlayback]). */
fun SleepAudioService.Companion.pause(context: Context) = pausePlayback(context)

/** Resumes the sleep sound ([SleepAudioService.Companion.resumePlayback]). */
fun SleepAudioService.Companion.resume(context: Context) = resumePlayback(context)

/** The soft card with its colour named `container`, after the modifier. */
@Composable
internal fun SoftCard(modifier: Modifier, container: Color, content: @Composable () -> Unit) {
    CommonComponents.SoftCard(modifier, container, content = content)
}

/** A back chevron for a top bar's back button. */
@Composable
fun CommonComponents.BackChevron() {
    Text(
        "‹", color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.SemiBold),
    )
}

/** The pause icon while playing, the play icon otherwise. */
@Composable
fun CommonComponents.PlayPauseToggle(isPlaying: Boolean) {
    Icon(if (isPlaying) Icons.Rounded.Pause else Icons.Rounded.PlayArrow, null, Modifier.size(20.dp))
}
