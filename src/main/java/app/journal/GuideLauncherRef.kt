/*
 * Makes a HomeViewModel callable: each call launches getGuideLocal in the view model's scope and
 * hands its steps to the callback.
 */
package app.journal

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class GuideLauncherRef(private val receiver: HomeViewModel) {
    operator fun invoke(title: String, kind: String, minutes: Int, callback: (List<String>) -> Unit) {
        receiver.viewModelScope.launch {
            val steps = receiver.getGuideLocal(title, kind, minutes)
            callback(steps)
        }
    }
}
