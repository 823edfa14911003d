/*
 * Renders the body of a home-screen card that suggests one exercise: a title with its name, its
 * tagline, a start button and a closing note. The button is the only action, and it passes the
 * same Exercise back through onStart.
 */
package ui.cbt

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.breathing.Exercise
import app.ui.components.Gap

@Composable
fun CbtHomeCardContent(
    step        : Exercise,
    onStart: (Exercise) -> Unit,
) {
    Column(
        modifier = Modifier.padding(18.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            "可以先试「${step.name}」",
            style = MaterialTheme.typography.titleMedium,
        )
        Gap(6)
        Text(
            step.tagline,
            style = MaterialTheme.typography.bodyMedium,
        )
        Gap(12)
        // The lambda captures step, so after recomposition with a new exercise the click reports
        // that newer one.
        Button(onClick = { onStart(step) }) {
            StartButtonLabel(step)
        }
        Gap(6)
        Text(
            "每一步都可跳过；结束时会看到回顾，再决定是否保存。",
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onPrimaryContainer
        )
    }
}
