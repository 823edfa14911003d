/*
 * Runs a backup restore as a coroutine body: the blocking restoreBackup call moves onto the IO
 * dispatcher, then the outcome is reported through the shared loading and message states.
 */
package profile

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RestoreBackupCoroutine(
    private val onDismiss: () -> Unit,
    private val context: Context,
    private val uri: Uri,
    private val password: CharArray,
    private val loading: MutableState<Boolean>,
    private val message: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result: Result<String> = withContext(Dispatchers.IO) {
            restoreBackup(context, uri, password)
        }
        loading.value = false
        // The dialog is closed only when the restore succeeded
        if (result.isSuccess) {
            onDismiss()
        }
        // On success the message is the string restoreBackup returned; on failure it is a
        // restore-failed text with the exception message, or a check-password-and-file hint when
        // that message is null.
        message.value = result.getOrElse {
            "恢复失败：${it.message ?: "请检查密码和文件"}"
        }
    }
}
