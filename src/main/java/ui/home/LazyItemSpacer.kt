/*
 * Emits Gap(16); the LazyItemScope receiver limits calls to lazy list item content.
 */
package ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.components.Gap

internal object LazyItemSpacer {
    @Composable
    operator fun LazyItemScope.invoke() {
        Gap(16)
    }
}
