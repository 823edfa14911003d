package profile

import android.content.Context
import android.net.Uri
import app.reminder2.BackupManager
import java.util.Arrays
import kotlin.coroutines.cancellation.CancellationException

/**
 * The caller's password array is zeroed on every path, so it cannot be reused afterwards.
 */
suspend fun BackupEncryptionJob(
    context: Context,
    uri: Uri,
    password: CharArray
): String {
    // Any failure becomes a user message, never an exception; cancellation is passed on.
    val message = try {
        BackupManager.exportBackup(context, uri, password)
        "加密备份已保存。请把文件放在不会随卸载消失的位置，并记住密码。"
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        "备份失败：${t.message ?: "请重试"}"
    } finally {
        // Wipe the password from memory once the export is done
        Arrays.fill(password, '\u0000')
    }
    return message
}
