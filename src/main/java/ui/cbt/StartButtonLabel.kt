/*
 * Labels a start button with the exercise's approximate length in minutes.
 */
package ui.cbt

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.breathing.Exercise

@Composable
fun RowScope.StartButtonLabel(step: Exercise) {
    Text("开始 · 约 ${step.minutes} 分钟")
}
