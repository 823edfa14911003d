/*
 * Loads a name via NameRepository, then runs ApplyNameCoroutine on the main dispatcher with that
 * name and both states.
 */
package profile

import android.content.Context
import androidx.compose.runtime.MutableState
import data.NameRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadNameCoroutine(
    private val context: Context,
    private val nameState: MutableState<String?>,
    private val messageState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // The load runs on whatever dispatcher invoked this, and the scope argument is not used.
        val name = NameRepository.loadName(context)
        // The loaded value is applied to the states on the main thread.
        withContext(Dispatchers.Main, ApplyNameCoroutine(name, nameState, messageState))
    }
}
