/*
 * Renders the icon and label of a play/pause toggle from the shared SleepUiState; both read
 * isPaused on each composition, so they switch together whenever the state's value changes.
 */
package app.ui.sleep

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Pause
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.tts.SleepUiState

private class PlayPauseButtonContent(
    private val uiState: State<SleepUiState>
) {
    @Composable
    operator fun RowScope.invoke(
    ) {
        // Paused shows the play arrow, offering to resume; otherwise pause.
        Icon(
            imageVector = if (uiState.value.isPaused) Icons.Rounded.PlayArrow else Icons.Rounded.Pause,
            contentDescription = null
        )
        // A 4 dp gap separates icon from text.
        Spacer(Modifier.width(4.dp))
        Text(if (uiState.value.isPaused) "继续" else "暂停")
    }
}
