/*
 * Renders a full-width soft card holding a health caution, followed by a 24.dp gap. The card is
 * drawn on the surfaceContainer color.
 */
package ui.breathe

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.CommonComponents

object SoftCardItem {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {

        CommonComponents.SoftCard(
            modifier = Modifier.Companion
                .padding(horizontal = 20.dp)
                .fillMaxWidth(),
            containerColor = MaterialTheme.colorScheme.surfaceContainer,
        ) {
            Text(
                text = "如果状态不高——比如心慌、血压高、感冒发烧、妊娠、孕晚期、刚吃过饱饭，请先咨询医生再练。",
                style = MaterialTheme.typography.bodyMedium,
            )
        }

        // This gap sits outside the card, so it adds space after the card rather than inside it.
        CommonComponents.Gap(24)
    }
}
