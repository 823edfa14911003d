/*
 * Emits into a row an icon button whose content is PersonIconLambda, wired to onClick, then a 4.dp
 * spacer before whatever follows.
 */
package app.journal

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class TopBarNavIcon(
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun RowScope.invoke() {
        IconButton(onClick = onClick, content = PersonIconLambda.INSTANCE as @Composable () -> Unit)
        Spacer(Modifier.width(4.dp))
    }
}
