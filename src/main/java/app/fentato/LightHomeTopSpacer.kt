/*
 * Emits a fixed 8dp blank gap as a lazy list item; it holds no state and draws nothing else.
 */
package app.fentato

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object LightHomeTopSpacer {

    @Composable
    fun LazyItemScope.Content() {
        Spacer(modifier = Modifier.height(8.dp))
    }
}
