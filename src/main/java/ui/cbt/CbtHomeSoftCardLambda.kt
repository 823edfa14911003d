/*
 * Wraps the disclaimer from CbtHomeNoteLambda in a SoftCard tinted surfaceContainer, with Gap
 * calls above and below it. The larger trailing Gap sets the card apart from the list item that
 * follows.
 */
package ui.cbt

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.CommonComponents

internal object CbtHomeSoftCardLambda {
  @Composable
  internal operator fun invoke(scope: LazyItemScope) {
    CommonComponents.Gap(8)
    CommonComponents.SoftCard(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth(),
        containerColor = MaterialTheme.colorScheme.surfaceContainer,
        content = {
          CbtHomeNoteLambda()
        },
    )
    CommonComponents.Gap(24)
  }
}
