/*
 * Builds a search panel from three parts: a row with a web-search switch, an input row with a text
 * field and a circular button, and a disclaimer bar. All editable state lives in MutableStates
 * owned by the caller, so the switch and the field write straight back to the caller's state. The
 * field and the button's highlight both switch off while uiState reports initializing or loading.
 * What the button shows and does comes from SearchHintContent, which gets the same state and the
 * content callback.
 */
package app.ui.chat

import app.journal.ChatUiState
import app.ui.components.DisclaimerBar
import app.ui.components.Gap
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun SearchSettingsContent(
    searchEnabled: MutableState<Boolean>,
    uiState: ChatUiState,
    queryText: MutableState<String>,
    content: (String, Boolean) -> Unit
) {
    // navigationBarsPadding keeps the last row, the disclaimer, clear of the system navigation
    // bar.
    Column(modifier = Modifier.fillMaxWidth().navigationBarsPadding()) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text("联网查", style = MaterialTheme.typography.labelMedium)
            Gap(8)
            // Giving the hint weight(1f) lets it take the spare width, so the switch stays at the
            // right edge.
            Text(
                "只发送搜索词；问景点、天气或说“帮我查”会自动联网",
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            Switch(
                searchEnabled.value,
                onCheckedChange = { value: Boolean -> searchEnabled.value = value },
            )
        }
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This is true only when neither flag is set. For example, initializing=false and
            // loading=true gives false and locks the field.
            val enabled = !uiState.initializing && !uiState.loading
            // With maxLines = 4 the field grows to at most four lines.
            OutlinedTextField(
                value = queryText.value,
                onValueChange = { value: String -> queryText.value = value },
                modifier = Modifier.weight(1f),
                enabled = enabled,
                textStyle = MaterialTheme.typography.bodyMedium,
                placeholder = { Text("路线、价格或当前时间导航") },
                maxLines = 4,
                shape = RoundedCornerShape(18.dp),
            )
            Gap(8)
            Surface(
                modifier = Modifier.size(44.dp),
                shape = CircleShape,
                color = if (queryText.value.isNotBlank() && !uiState.initializing && !uiState.loading) {
                    MaterialTheme.colorScheme.primary
                } else {
                    MaterialTheme.colorScheme.surfaceContainerHigh
                },
            ) {
                    // The Surface supplies only the size, shape and colour, and the hint content
                    // is drawn inside it.
                    SearchHintContent(uiState, queryText, searchEnabled, content)
                }
            }
        
        DisclaimerBar("AI 不是医生也不能替代专业帮助。如果出现伤害自己的念头，请立即拨打 12356，或点右上角的「求助」。")
    }
}
