/*
 * Button-row label whose text follows a saving flag owned by the caller.
 */
package app.crisis

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class SaveButtonText(val saving: MutableState<Boolean>) {
    @Composable
    operator fun RowScope.invoke() {
        // Reading the state here recomposes the label on each change: true shows "Saving…", false
        // shows "Save and return".
        Text(if (saving.value) "保存中…" else "保存并返回")
    }
}
