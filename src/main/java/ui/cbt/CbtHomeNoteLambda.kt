/*
 * Renders the disclaimer shown inside the home screen's soft card: a small title, then a muted
 * body saying these are self-help exercises that are not professional therapy and do not replace
 * medication or current treatment.
 */
package ui.cbt

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.CommonComponents

internal object CbtHomeNoteLambda {
  @Composable
  internal operator fun invoke() {
    // The 18dp padding applies on all four sides, so the hosting card passes in only this content.
    Column(
        modifier = Modifier.padding(18.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
      Text(
          text = "需要说明的",
          style = MaterialTheme.typography.titleSmall,
      )
      CommonComponents.Gap(8)
      Text(
          text = "这些是自助练习，不等同于专业心理治疗，也不能替代药物或你正在接受的治疗。",
          color = MaterialTheme.colorScheme.onSurfaceVariant,
          style = MaterialTheme.typography.bodySmall,
      )
    }
  }
}
