/*
 * Coroutine scope usable with use or close(): closing cancels the Job in its context, if it has
 * one.
 */
package lifecycle.support

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class CloseableCoroutineScope(
    override val coroutineContext: CoroutineContext
) : AutoCloseable, CoroutineScope {

    override fun close() {
        coroutineContext[Job]?.cancel()
    }
}
