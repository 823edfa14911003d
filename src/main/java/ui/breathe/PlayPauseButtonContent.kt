/*
 * Fills a play/pause button's row. running is read on each composition, so when it changes, the
 * icon and the label switch together.
 */
package ui.breathe

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Pause
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Button content: a pause or play icon and label, depending on [running].
@Composable
fun RowScope.PlayPauseButtonContent(running: MutableState<Boolean>) {
    // The content description is null, so the text label carries the meaning for accessibility.
    Icon(
        if (running.value) Icons.Rounded.Pause else Icons.Rounded.PlayArrow,
        null,
        Modifier.size(20.dp),
    )
    Spacer(Modifier.size(8.dp))
    // While running, the label offers pause. Otherwise it reads "继续" (continue), so the button
    // suggests resuming.
    Text(if (running.value) "暂停" else "继续")
}
