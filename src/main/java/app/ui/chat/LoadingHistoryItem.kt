/*
 * Shows a single fixed line of text as a lazy list item; it can only be called inside a
 * LazyItemScope.
 */
package app.ui.chat

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object LoadingHistoryItem {
    @Composable
    fun LazyItemScope.Content() {
        Text("\u6b63\u5728\u8bfb\u53d6\u804a\u5929\u8bb0\u5f55\u2026\u2026")
    }
}
