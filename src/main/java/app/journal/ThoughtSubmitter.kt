package app.journal

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ThoughtSubmitter(
    private val viewModel: HomeViewModel
) : Function5<String, String?, String?, String?, ((Any?) -> Unit)?, Unit> {
    /**
     * Notes may be null and onComplete optional; returns before submission finishes.
     */
    override operator fun invoke(
        thought: String,
        firstNote: String?,
        secondNote: String?,
        thirdNote: String?,
        onComplete: ((Any?) -> Unit)?
    ) {
        // Work is cancelled if the ViewModel is cleared first.
        viewModel.viewModelScope.launch(
            block = SubmitThoughtTask(viewModel, thought, firstNote, secondNote, thirdNote, onComplete)
        )
    }
}
