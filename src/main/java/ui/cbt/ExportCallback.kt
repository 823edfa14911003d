package ui.cbt

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import profile.LoadNameCoroutine
import profile.RestoreBackupCoroutine

/**
 * What the export action reports back with its outcome: the export is no longer pending, the
 * outcome goes to [status], and a successful export may be shared.
 */
class ExportCallback(
    private val pending: MutableState<Boolean>,
    private val status: MutableState<*>,
    private val share: MutableState<Boolean>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(outcome: Any?) {
        pending.value = false
        (status as MutableState<Any?>).value = outcome
        share.value = outcome == true
    }
}

/** The restore coroutine in the argument order of SummaryExporter, whose last argument is unused. */
fun RestoreBackupCoroutine(
    onDismiss: () -> Unit,
    context: Context,
    uri: Uri,
    password: CharArray,
    loading: MutableState<Boolean>,
    message: MutableState<*>,
    unused: Any?,
) = RestoreBackupCoroutine(onDismiss, context, uri, password, loading, message as MutableState<String?>)

/** The name-loading coroutine in the argument order of ReportAction's kind 2, whose last argument is unused. */
@Suppress("UNCHECKED_CAST")
fun LoadNameCoroutine(context: Context, nameState: MutableState<Any?>, busy: MutableState<Any?>, unused: Any?) =
    LoadNameCoroutine(context, nameState as MutableState<String?>, busy as MutableState<Boolean>)
