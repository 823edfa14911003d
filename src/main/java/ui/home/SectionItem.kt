/*
 * Places TodayCheckInCard as a lazy-list item, giving it only todayEntry from the HomeUiState and
 * passing content through as its click handler.
 */
package ui.home

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.SectionItem(header: HomeUiState, content: () -> Unit) {
    TodayCheckInCard(
        entry = header.todayEntry,
        onClick = content,
        modifier = Modifier.padding(horizontal = 20.dp),
    )
}
