/*
 * Lazy-list item content that only adds a Gap of 20.
 */
package app.ui.records

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.components.Gap

val recordsSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Gap(20)
}
