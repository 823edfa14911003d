/*
 * Supplies a lazy-list item that shows the shared empty-state card, with a fixed title and a hint
 * to save a practice to records.
 */
package app.ui.records

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.EmptyState

object EmptyRecordsLambda2 {
    @Composable
    operator fun `invoke`(`$this$item`: LazyItemScope) {
        // The 20 dp side inset matches the summary section's padding.
        EmptyState(
            title = "还没有保存的练习",
            body = "做完练习后点「保存到记录」，就能在这里回看。",
            modifier = Modifier.padding(horizontal = 20.dp)
        )
    }
}
