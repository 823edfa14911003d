/*
 * Shows a static prompt about periodic PHQ-9 self-assessment inside a column padded 20.dp. It
 * stacks a titleMedium heading, an onSurfaceVariant body line and a primary-coloured labelLarge
 * label, separated by Gap calls. The heading sets no colour, so it takes the content colour
 * inherited from the surrounding surface.
 */
package ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.Gap

internal object SelfAssessmentSection {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "需要阶段性回顾时",
                style = MaterialTheme.typography.titleMedium
            )
            Gap(6)
            Text(
                text = "做一次 PHQ-9 自评，对照历次分数。无需每天测，变化也不能代替医生判断。",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
            Gap(8)
            // This is styled like an action but is only text, so navigation must be attached by
            // the enclosing container.
            Text(
                text = "自评与历史",
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}
