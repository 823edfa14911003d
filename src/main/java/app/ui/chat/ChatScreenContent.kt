/*
 * Renders a chat settings form whose values all live in caller-owned MutableState, which the
 * caller reads back. Preset buttons write into preference, the text field edits input, and the
 * switch toggles personalizationEnabled. state is only read, to show the personalization summary,
 * so recomposition follows whatever the caller updates.
 */
package app.ui.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.journal.ChatUiState

@Composable
internal fun ChatScreenContent(
    input: MutableState<String>,
    state: ChatUiState,
    preference: MutableState<String>,
    personalizationEnabled: MutableState<Boolean>,
) {
    // Tapping a preset overwrites preference.value with that preset's exact text. The text field
    // below writes to input, so a typed reply never changes preference.
    val presetPrompts = listOf(
        "先听我说",
        "一起整理",
        "给点建议",
    )
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text = "这是交流偏好，不是诊断。你可以随时修改或关闭个性化。")
        Text(text = "我希望微光：")
        presetPrompts.forEach { preset ->
            TextButton(
                onClick = { preference.value = preset }
            ) {
                Text(preset)
            }
        }
        OutlinedTextField(
            value = input.value,
            onValueChange = { input.value = it },
            label = { Text("说说想被怎样接住，或今天适合怎样开始") },
            maxLines = 3,
        )
        // The summary line is hidden when the list is empty. Otherwise the items are joined with
        // the ideographic comma, so ["A","B"] shows as "A、B" after the prefix.
        if (state.personalizationSummary.isNotEmpty()) {
            Text(
                text = "近期常聊：${state.personalizationSummary.joinToString("、")}",
            )
        }
        // weight(1f) gives the label all the spare width, which pushes the switch to the row's
        // end.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = "用画像调整回复",
                modifier = Modifier.weight(1f)
            )
            Switch(
                checked = personalizationEnabled.value,
                onCheckedChange = { personalizationEnabled.value = it }
            )
        }
        Text(text = "近期聊天会用于续聊；开启画像后，交流偏好和记忆也会发送给 AI。心情、测评和日记不会自动用于聊天。", style = MaterialTheme.typography.bodySmall)
    }
}
