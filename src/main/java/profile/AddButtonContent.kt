/*
 * Supplies the inside of an add button: a 16dp plus icon, a 4dp gap and a fixed Chinese label,
 * laid out side by side.
 */
package profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.CommonComponents

object AddButtonContent {

    /**
     * It is declared on RowScope, so it can only be called inside a Row-like block such as a
     * Button's content lambda.
     */
    @Composable
    fun RowScope.Content() {
        // The icon has no content description because the text label beside it names the action.
        Icon(
            imageVector = Icons.Rounded.Add,
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
        CommonComponents.Gap(4)
        Text("添加一条")
    }

}
