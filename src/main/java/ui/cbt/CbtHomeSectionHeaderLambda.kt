/*
 * Emits the heading for the list of all exercises using the shared SectionHeader, with the same
 * 20dp horizontal inset as the other home-screen items.
 */
package ui.cbt

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import app.ui.components.CommonComponents

internal object CbtHomeSectionHeaderLambda {
  @Composable
  internal operator fun invoke(scope: LazyItemScope) {
    CommonComponents.SectionHeader(
        title = "全部练习",
        modifier = Modifier.padding(horizontal = 20.dp),
    )
  }
}
