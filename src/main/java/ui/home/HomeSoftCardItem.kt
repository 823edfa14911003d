/*
 * Composes a full-width SoftCard with 20 dp horizontal padding that runs the given click handler.
 * Its content comes from the shared HomeScreenLambdas.cardContent lambda.
 */
package ui.home

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.SoftCard

 class HomeSoftCardItem(
     private val onClick: () -> Unit
 ) {
     @Composable
     operator fun invoke(item: LazyItemScope) {
         // Padding comes before fillMaxWidth, so the card fills the width left inside the 20 dp
         // insets.
         SoftCard(
             modifier = Modifier
                 .padding(horizontal = 20.dp)
                 .fillMaxWidth(),
             onClick = onClick,
             content = HomeScreenLambdas.cardContent,
         )
     }
 }
