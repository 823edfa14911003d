/*
 * Renders the body of a safety-plan preview card: an edit-note icon, then a column holding a fixed
 * heading and the stored note. A blank note is swapped for a fixed prompt, so the body text is
 * never empty. The icon and all text use onTertiaryContainer, the Material content color paired
 * with a tertiary-container surface.
 */
package app.crisis

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.EditNote
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.CommonComponents

/**
 * CrisisSafetyPlan —— 危机安全计划预览卡。
 *
 * note 为空白时显示一段提示，鼓励用户趁状态好时写下安全计划。
 */
data class CrisisSafetyPlan(
    val note: String,
) {
    @Composable
    fun Content() {
        Row(
            modifier = Modifier.padding(20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With a null contentDescription, accessibility services treat the icon as decorative
            // and skip it.
            Icon(
                imageVector = Icons.Rounded.EditNote,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colorScheme.onTertiaryContainer
            )
            Spacer(Modifier.width(14.dp))
            // weight(1f) gives the column the width left after the 24dp icon and 14dp spacer, so
            // long notes wrap inside it instead of overflowing the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                Text(
                    "我的安全计划",
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.colorScheme.onTertiaryContainer
                )
                CommonComponents.Gap(4.dp)
                Text(
                    note.ifBlank { "趁现在状态还好的时候写好它。痛苦来临时人是没有余力思考的。" },
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onTertiaryContainer.copy(alpha = 0.85f),
                )
            }
        }
    }
}
