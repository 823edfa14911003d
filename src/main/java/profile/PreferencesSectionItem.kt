/*
 * Wraps the preference controls as one lazy-list item: a horizontally padded column with a section
 * header, a gap and a full-width card. Every state value and callback the caller passes goes
 * unchanged into ProfileSettingsContent, which draws the actual rows. This composable keeps no
 * state of its own.
 */
package profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.Gap
import app.ui.components.SectionHeader
import app.ui.components.SoftCard

@Composable
fun LazyItemScope.PreferencesSectionItem(
    profileState: ProfileUiState,
    onVolumeChange: (Int) -> Unit,
    onBreathToggle: (Boolean) -> Unit,
    soundMode: String,
    sleepSoundEnabled: Boolean,
    onSleepSoundChange: (Boolean) -> Unit,
    onWelcomeVoiceChange: (Boolean) -> Unit,
    onAiChange: (Boolean) -> Unit,
    aiState: MutableState<Boolean>,
) {
    Column(Modifier.padding(horizontal = 20.dp)) {
        SectionHeader("偏好")
        Gap(10)
        SoftCard(Modifier.fillMaxWidth()) {
            // The same aiState object, not a copy of its value, is handed on, so the rows and the
            // caller share one mutable state.
            ProfileSettingsContent(
                profileState = profileState,
                onVolumeChange = onVolumeChange,
                onBreathToggle = onBreathToggle,
                soundMode = soundMode,
                sleepSoundEnabled = sleepSoundEnabled,
                onSleepSoundChange = onSleepSoundChange,
                onWelcomeVoiceChange = onWelcomeVoiceChange,
                onAiChange = onAiChange,
                aiState = aiState,
            )
        }
    }
}
