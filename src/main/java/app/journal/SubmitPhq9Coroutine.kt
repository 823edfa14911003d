/*
 * Runs the PHQ-9 save on the IO dispatcher, then hands its success flag to onResult in the
 * caller's context.
 */
package app.journal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun submitPhq9Coroutine(onResult: (Boolean) -> Unit, answers: List<Int>, viewModel: HomeViewModel) {
    val ok = withContext(Dispatchers.IO) { savePhq9Coroutine(viewModel, answers) }
    onResult(ok)
}
