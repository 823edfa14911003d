/*
 * Composes the same padded, full-width SoftCard as the plain home card item, but sets its
 * container to the theme's surfaceContainer color. Its content comes from
 * HomeScreenLambdas.tintedCardContent.
 */
package ui.home

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.SoftCard

 class TintedSoftCardItem(
     private val onClick: () -> Unit
 ) {
     @Composable
     operator fun invoke(item: LazyItemScope) {
         // The container color is read from MaterialTheme during composition, so the tint follows
         // the active color scheme.
         SoftCard(
             modifier = Modifier
                 .padding(horizontal = 20.dp)
                 .fillMaxWidth(),
             containerColor = MaterialTheme.colorScheme.surfaceContainer,
             onClick = onClick,
             content = HomeScreenLambdas.tintedCardContent,
         )
     }
 }
