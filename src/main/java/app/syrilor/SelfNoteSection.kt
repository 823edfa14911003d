/*
 * Lays out a full-width padded row with a two-line text block on the left and a text button on the
 * right. Tapping the button only calls the caller's onWriteClick, so any navigation or editing
 * happens with the caller.
 */
package app.syrilor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun SelfNoteSection(
    onWriteClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(18.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // weight(1f) gives the text column all the width the button leaves, which keeps the button
        // pinned at the row's end even when the text is long.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                "\u7559\u4e00\u53e5\u7ed9\u81ea\u5df1",
                style = MaterialTheme.typography.titleMedium
            )

            Text(
                "\u60f3\u5199\u65f6\uff0c\u518d\u5199\u8fdb\u968f\u624b\u8bb0\u5f55\u3002",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }

        // Each tap calls onWriteClick directly, and nothing is stored or changed in this
        // composable.
        TextButton(onClick = onWriteClick) {
            Text(SyriLorCopy.DiaryWriteAction)
        }
    }
}
