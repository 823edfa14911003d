package profile

import android.content.Context
import android.net.Uri
import app.reminder2.BackupManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.restoreBackup(
    context: Context,
    uri: Uri,
    chars: CharArray,
): Result<String> {
    // runCatching keeps a thrown import from skipping the wipe below and returns it as a failure; cancellation is rethrown after the wipe.
    val result = runCatching { BackupManager.importBackup(context, uri, chars) }
    chars.fill('\u0000') // 用完立刻把密码字符清零
    result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
    return result
}
