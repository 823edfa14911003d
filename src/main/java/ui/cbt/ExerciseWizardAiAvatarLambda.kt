/*
 * Supplies the inside of the button that asks AI to start an entry: a small sparkle icon, a Gap
 * and a label. invoke emits all three straight into the caller's RowScope, so the caller's Row
 * places them.
 */
package ui.cbt

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AutoAwesome
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.CommonComponents

internal object ExerciseWizardAiAvatarLambda {
  @Composable
  internal operator fun invoke(scope: RowScope) {
          // A null contentDescription marks the icon as decorative, so the label next to it
          // carries the meaning.
          Icon(
            imageVector = Icons.Rounded.AutoAwesome,
            contentDescription = null,
            modifier = Modifier.size(14.dp),
        )
        CommonComponents.Gap(6)
        Text(
            text = "让 AI 帮我起个头",
            style = MaterialTheme.typography.labelLarge,
        )
  }
}
