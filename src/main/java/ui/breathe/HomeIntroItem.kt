/*
 * Renders the opening heading and a short reassuring paragraph at the top of the breathing list.
 * Both are set inside a 20.dp horizontal inset. The lazy item scope is received but not read, so
 * the content is the same wherever the item sits. The secondary text uses the variant surface
 * color, which sets it apart from the headline.
 */
package ui.breathe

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

object HomeIntroItem {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {

        Column(
            modifier = Modifier.Companion.padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Companion.Start,
        ) {

            CommonComponents.Gap(4)
            Text(
                text = "先缓一缓",
                style = MaterialTheme.typography.headlineMedium,
            )
            CommonComponents.Gap(6)
            Text(
                text = "想缓一缓，可以从最短的一组开始。跟不上就放慢，觉得不舒服随时停。",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
