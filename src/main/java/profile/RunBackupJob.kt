/*
 * Runs the encrypted backup export on the IO dispatcher, then clears the busy flag and publishes
 * the resulting message.
 */
package profile

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RunBackupJob(
    context: Context,
    uri: Uri,
    password: CharArray,
    busyState: MutableState<Boolean>,
    resultState: MutableState<String?>
) {
    // Export failures come back as message text, so the state updates below also run after a
    // failed export.
    val message = withContext(Dispatchers.IO) {
        BackupEncryptionJob(context, uri, password)
    }
    busyState.value = false
    resultState.value = message
}
