/*
 * Supplies the text of a wizard button labelled "back to exercises", emitted into the caller's
 * RowScope.
 */
package ui.cbt

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ExerciseWizardBackButtonLambda {
  @Composable
  internal operator fun invoke(scope: RowScope) {
    Text("返回练习")
  }
}
