/*
 * Offers three fixed choices as text buttons and, once one is picked, shows the matching fixed
 * message below them. The chosen position lives in the caller-owned selectedIndex, so the caller
 * decides how long the selection lasts and can reset it or preselect one. A tap writes the state,
 * and that write recomposes the message.
 */
package app.syrilor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun SyriLorColumn(
    selectedIndex: MutableIntState,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(18.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            "\u4eca\u5929\u60f3\u542c\u54ea\u4e00\u53e5\uff1f",
            style = MaterialTheme.typography.titleMedium
        )

        Spacer(modifier = Modifier.height(6.dp))

        // This order must match the message list below, because option i selects message i; adding
        // an option needs a message at the same position.
        val options = arrayOf(
            "\u6709\u70b9\u7d2f",
            "\u6709\u70b9\u4e71",
            "\u60f3\u6162\u4e0b\u6765",
        )

        // Each handler is remembered per state object and position, so recompositions reuse the
        // same lambda; tapping the second button sets intValue to 1.
        options.forEachIndexed { index, label ->
            val onCardChoiceClick = remember(
                selectedIndex,
                index
            ) {
                { selectedIndex.intValue = index }
            }

            TextButton(
                onClick = onCardChoiceClick,
            ) {
                Text(label)
            }
        }

        // A negative index means no option has been chosen yet
        if (selectedIndex.intValue >= 0) {
            // Only values 0 to 2 map to a message; a larger value from the caller throws
            // IndexOutOfBoundsException when this list is indexed.
            Text(
                text = listOf(
                    "\u7d2f\u7684\u65f6\u5019\uff0c\u53ef\u4ee5\u5148\u628a\u624b\u8fb9\u7684\u4e00\u4ef6\u4e8b\u653e\u4e0b\u3002\u73b0\u5728\u4f11\u606f\u4e00\u4f1a\u513f\u4e5f\u53ef\u4ee5\u3002",
                    "\u4e0d\u7528\u9a6c\u4e0a\u60f3\u660e\u767d\u3002\u5148\u5206\u6e05\u773c\u524d\u6700\u9700\u8981\u5904\u7406\u7684\u4e00\u4ef6\u4e8b\u5c31\u591f\u4e86\u3002",
                    "\u6162\u4e0b\u6765\u53ef\u4ee5\u4ece\u4e00\u6b21\u547c\u6c14\u5f00\u59cb\u3002\u63a5\u4e0b\u6765\u51e0\u5206\u949f\uff0c\u4e0d\u7528\u8d76\u3002",
                )[selectedIndex.intValue],
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}
