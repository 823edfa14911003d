package ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.ActionItem(content: () -> Unit) {
    // Passes content straight to TodayGuideCardDefault and adds no layout of its own.
    TodayGuideCardDefault(content)
}
