/*
 * Adds one lazy-list item holding the quick-record section: a header, a full-width tappable pill
 * for a text entry, another for a voice entry, and a note on where records are kept and when their
 * text goes to an AI. Each pill only calls its callback, and the caller decides what opens.
 */
package app.ui.records

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.Gap
import app.ui.components.SectionHeader

fun LazyListScope.JournalSection(onTextClick: () -> Unit, onVoiceClick: () -> Unit) {
    item {
        Column(Modifier.padding(horizontal = 20.dp)) {
            SectionHeader("随手记录")
            Gap(10)
            // fillMaxWidth comes before clickable, so the tap area spans the whole row rather than
            // just the text.
            Surface(modifier = Modifier.fillMaxWidth().clickable { onTextClick() }, shape = CircleShape, color = MaterialTheme.colorScheme.primary) {
                Text("记录这一天的情绪（可用换行，写完请点保存）", modifier = Modifier.padding(14.dp), color = MaterialTheme.colorScheme.onPrimary, style = MaterialTheme.typography.bodySmall)
            }
            Gap(8)
            // The voice pill uses the tertiary container colors, which set it apart from the
            // primary-colored text pill.
            Surface(modifier = Modifier.fillMaxWidth().clickable { onVoiceClick() }, shape = CircleShape, color = MaterialTheme.colorScheme.tertiaryContainer) {
                Text("语音记录", modifier = Modifier.padding(14.dp), color = MaterialTheme.colorScheme.onTertiaryContainer, style = MaterialTheme.typography.bodySmall)
            }
            Gap(4)
            Text(
                "记录加密保存在本机。只有主动开启「保存后让 AI 回应我」时，本次记录文字才会发送给 AI。",
                modifier = Modifier.padding(vertical = 8.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
