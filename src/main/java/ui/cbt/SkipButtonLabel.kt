/*
 * Picks a step button label from whether the step was answered and whether another step follows.
 */
package ui.cbt

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState

@Composable
fun RowScope.SkipButtonLabel(answered: Boolean, stepsLeft: Int, currentStep: MutableIntState) {
    val label = when {
        // With stepsLeft 5, index 3 still has a next step; index 4 is last.
        !answered && currentStep.intValue < stepsLeft - 1 -> "跳过这步"

        !answered -> "跳过并回顾"

        currentStep.intValue < stepsLeft - 1 -> "下一步"

        else -> "查看本次回顾"
    }
    Text(label)
}
