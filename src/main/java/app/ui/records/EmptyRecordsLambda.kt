/*
 * Placeholder lazy-list item showing an EmptyState title and body, inset 20 dp horizontally.
 */
package app.ui.records

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.EmptyState

/**
 * Typed as a LazyItemScope extension so it can be passed directly as item content.
 */
val emptyRecordsItem: @Composable LazyItemScope.() -> Unit = {
    EmptyState(
        title = "还没有随手记录",
        body = "想写的时候再写，空着也没关系。",
        modifier = Modifier.padding(horizontal = 20.dp),
    )
}
