package ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.ActionItem(content: () -> Unit) {
    // Passes content straight to TodayGuideCard and adds no layout of its own.
    TodayGuideCard(content)
}
