/*
 * Provides the journal tab's practice-review item: a section header, a small gap, then a muted
 * note that one practice does not mean things got better or worse.
 */
package app.ui.records

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.Gap
import app.ui.components.SectionHeader

object RecordsSummarySectionLambda {
    @Composable
    operator fun `invoke`(`$this$item`: LazyItemScope) {
        Column(
            modifier = Modifier.padding(horizontal = 20.dp)
        ) {
            SectionHeader("练习回顾")
            Gap(4)
            // onSurfaceVariant and bodySmall keep this note visually below the header.
            Text(
                text = "回看当时写下的话；一次练习不代表状态变好或变坏。",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
