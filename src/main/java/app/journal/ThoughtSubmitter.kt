/*
 * Turns a five-argument call into a CbtReframeRequest launched on the view model's scope, so the
 * caller returns before the request finishes.
 */
package app.journal

import androidx.lifecycle.viewModelScope
import com.melvovel.life.data.remote.ReframeResult
import kotlinx.coroutines.launch

internal class ThoughtSubmitter(
    private val viewModel: HomeViewModel
) : Function5<String, String?, String?, String?, ((ReframeResult?) -> Unit)?, Unit> {
    override operator fun invoke(
        thought: String,
        firstNote: String?,
        secondNote: String?,
        thirdNote: String?,
        onComplete: ((ReframeResult?) -> Unit)?
    ) {
        viewModel.viewModelScope.launch {
            // A null callback becomes a no-op, so the request always has one to call.
            CbtReframeRequest(viewModel, thought, firstNote, secondNote, thirdNote, onComplete ?: {})()
        }
    }
}
