/*
 * Draws one plain, padded pattern card in the lazy list for a given index.
 */
package ui.breathe

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.breathing.BreathPattern

internal class CardItemContent(private val cards: ArrayList<BreathPattern>, private val onCardClick: (BreathPattern) -> Unit) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int): Unit {
        // The index must lie inside cards, which holds when size and list both come from the same
        // others instance.
        val pattern = cards[index]
        BreathCard(
            pattern = pattern,
            onClick = { onCardClick(pattern) },
            modifier = Modifier.padding(horizontal = 20.dp),
            highlighted = false
        )
    }
}
