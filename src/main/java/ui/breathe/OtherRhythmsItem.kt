/*
 * Renders the "其他节奏" section header inside the same 20.dp horizontal inset as the intro item. A
 * 10.dp gap follows the header, separating it from the items that come after it in the list.
 */
package ui.breathe

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.CommonComponents

object OtherRhythmsItem {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {

        Column(
            modifier = Modifier.Companion.padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Companion.Start,
        ) {

            CommonComponents.SectionHeader(title = "其他节奏")
            CommonComponents.Gap(10)
        }
    }

}
