/*
 * Builds the opening block of the CBT home list: a headline asking the user to pick one small
 * thing, then a muted line saying questions can be skipped and the exercise left at any time. Both
 * texts are stacked from the top and start edge in a column inset 20dp on each side.
 */
package ui.cbt

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.CommonComponents

// ═══════════════════════════════════════════════════════════
// CbtHomeScreenLazy
// ═══════════════════════════════════════════════════════════

internal object CbtHomeIntroLambda {
  @Composable
  internal operator fun invoke(scope: LazyItemScope) {
    Column(
        modifier = Modifier.padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
      // Gap calls come before the headline and between the two texts, so the headline is set apart
      // from the item above it in the list.
      CommonComponents.Gap(8)
      Text(
          text = "挑一件小事",
          style = MaterialTheme.typography.headlineMedium,
      )
      CommonComponents.Gap(6)
      // onSurfaceVariant with bodyMedium ranks this line below the headlineMedium title.
      Text(
          text = "挑一件此刻用得上的事做就好。可以跳过题目，也可以随时退出。",
          color = MaterialTheme.colorScheme.onSurfaceVariant,
          style = MaterialTheme.typography.bodyMedium,
      )
    }
  }
}
