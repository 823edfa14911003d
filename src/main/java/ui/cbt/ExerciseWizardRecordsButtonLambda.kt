/*
 * Supplies the text of a wizard button labelled "view exercise records", emitted into the caller's
 * RowScope.
 */
package ui.cbt

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ExerciseWizardRecordsButtonLambda {
  @Composable
  internal operator fun invoke(scope: RowScope) {
    Text("查看练习记录")
  }
}
