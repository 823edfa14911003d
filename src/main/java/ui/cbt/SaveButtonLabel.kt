/*
 * Draws a save button's contents: a check icon, a 6-unit spacer and a label that switches to a
 * saving message while the flag is set.
 */
package ui.cbt

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.journal.ComposeUtils

@Composable
fun RowScope.SaveButtonLabel(saving: MutableState<Boolean>) {
    Icon(Icons.Rounded.Check, null, modifier = Modifier.size(18.dp))
    ComposeUtils.addSpacerSize(6, Modifier)
    // Reading saving.value here recomposes the label when the flag flips.
    Text(if (saving.value) "保存中…" else "保存到记录")
}
