/*
 * Renders the fixed share label as button content inside a Compose row scope.
 */
package app.ui.records

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ShareButtonLambda {
    @Composable
    operator fun `invoke`(`$this$TextButton`: RowScope) {
        Text("分享")
    }
}
