/*
 * Takes the result of a file pick and hands the pending text to a backup job run in the given
 * scope. The text is copied into a char array and the state cleared first; a null Uri means
 * nothing was picked.
 */
package profile

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import java.util.Arrays
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AttachmentPickedHandler(val scope: CoroutineScope, val pendingText: MutableState<String>, val uploading: MutableState<Boolean>, val context: Context, val statusState: MutableState<String?>) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        // Copying and clearing happen before the null check, so the field always empties. The
        // array then goes either to the launched job or to the zero-fill below.
        val charArray = pendingText.value.toCharArray(); pendingText.value = ""
        if (uri != null) {
            uploading.value = true
            val unfolded: suspend CoroutineScope.() -> Unit = { RunBackupJob(context, uri, charArray, uploading, statusState) }
            scope.launch(block = unfolded)
        } else {
            // 未选择文件时清空复制出的字符
            Arrays.fill(charArray, '\u0000')
        }
    }
}
