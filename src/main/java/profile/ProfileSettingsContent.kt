/*
 * Renders the profile settings as a column of rows separated by divider lines: a theme row and
 * switches for the breath-phase sound, bedtime sound, welcome voice and AI enhancement. Switch
 * values come from ProfileUiState or from flags passed in, and changes go out through callbacks,
 * so the caller owns that state. While the welcome voice is on, an extra button starts an
 * IO-dispatcher job that is handed a local error state. Whenever that state holds text, a dialog
 * shows until it is dismissed.
 */
package profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AutoAwesome
import androidx.compose.material.icons.rounded.RecordVoiceOver
import androidx.compose.material.icons.rounded.VolumeOff
import androidx.compose.material.icons.rounded.VolumeUp
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import profile.dividerLine as dividerLineDefault
import ui.breathe.ChoiceHandler

@Composable
fun ProfileSettingsContent(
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
    Column {
        themeRow(
            mode = profileState.themeMode,
            onChange = onVolumeChange,
        )
        dividerLineDefault()
        // The icon follows the same flag as the switch: VolumeUp while profileState.sound is true,
        // VolumeOff otherwise.
        toggleRow(
            icon = if (profileState.sound) Icons.Rounded.VolumeUp else Icons.Rounded.VolumeOff,
            title = "呼吸节拍提示音",
            desc = "相位切换时轻响一下",
            enabled = profileState.sound,
            onChange = onBreathToggle,
        )
        dividerLineDefault()
        // Only the description depends on soundMode. For "silent" it asks the user to pick a sound
        // first, and any other mode says playback controls are shared.
        toggleRow(
            icon = Icons.Rounded.VolumeUp,
            title = "睡前声音",
            desc = if (soundMode == "silent") "当前选了安静陪伴；开启时先去选择声音" else "与首页和睡前陪伴共用播放控制",
            enabled = sleepSoundEnabled,
            onChange = onSleepSoundChange,
        )
        dividerLineDefault()
        toggleRow(
            icon = Icons.Rounded.RecordVoiceOver,
            title = "启动欢迎语音",
            desc = "打开微光时轻声和你打个招呼（云端合成，需联网）",
            enabled = profileState.welcomeVoice,
            onChange = onWelcomeVoiceChange,
        )
        // These states and the scope are remembered inside this branch. Turning the welcome voice
        // off drops them from composition and cancels the scope's jobs. Turning it back on starts
        // voiceError at null and loading at false again.
        if (profileState.welcomeVoice) {
            val ctx = LocalContext.current
            val voiceError = remember { mutableStateOf<String?>(null) }
            val loading = remember { mutableStateOf(false) }
            val scope = rememberCoroutineScope()
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = androidx.compose.ui.Alignment.Top,
            ) {
                // Setting loading before the launch disables the button at once, so taps cannot
                // start a second job. The lambda is remembered per scope and context so it stays
                // the same instance across recompositions.
                TextButton(
                    enabled = !loading.value,
                    onClick = remember(scope, ctx) { { loading.value = true; scope.launch(Dispatchers.IO, block = LoadNameCoroutine(ctx, voiceError, loading)) } },
                ) { SaveLabelContent(loading) }
            }
            // Dismissing resets voiceError to null, which removes the dialog on the next
            // recomposition.
            if (voiceError.value != null) {
                AlertDialog(
                    onDismissRequest = remember { { voiceError.value = null } },
                    confirmButton = { ConfirmLabelContent(voiceError) },
                    title = null,
                    text = { AlertMessageContent(voiceError) },
                )
            }
        }
        dividerLineDefault()
        // Read once so the description and the switch state come from the same value.
        val aiOn = profileState.aiEnhanced
        // The handler is built once per onAiChange instance and wraps that callback together with
        // the shared aiState.
        toggleRow(
            icon = Icons.Rounded.AutoAwesome,
            title = "AI 增强（可选）",
            desc = if (aiOn) "已开启 · 随时可以关掉" else "已关闭 · 打开就能用",
            enabled = aiOn,
            onChange = remember(onAiChange) { ChoiceHandler(onAiChange as (Any?) -> Any?, aiState as MutableState<Any?>, 1) },
        )
    }
}
