package profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** A lazy-list item of the profile screen. */
interface Node {
    @Composable
    fun LazyItemScope.Content()
}

/** The header's back arrow: ProfileBackIconComposable, as ComposableSingletons holds it. */
object NavigationIconContent {
    @Composable
    fun Content() = (ComposableSingletons.lambda1 as @Composable () -> Unit)()
}

/** The nickname card's content: the nickname, or its editor while [showDialog] is on. */
@Suppress("UNCHECKED_CAST")
@Composable
fun RestoreDialog(profileState: ProfileUiState, showDialog: MutableState<Boolean>, pendingAction: MutableState<String?>, onNicknameSave: (String) -> Unit) {
    RestoreDialogContent(profileState, showDialog, pendingAction as MutableState<String>, onNicknameSave).content()
}

/** Label of the voice test button. */
@Composable
fun RowScope.SaveLabelContent(loading: MutableState<Boolean>) {
    Text(if (loading.value) "测试中…" else "测试语音")
}

/** Closes the voice test result (ProfileSecondaryButton). */
@Composable
fun ConfirmLabelContent(result: MutableState<String?>) = (ProfileSecondaryButton(result) as @Composable () -> Unit)()

/** The voice test result. */
@Composable
fun AlertMessageContent(result: MutableState<String?>) {
    Text(result.value.orEmpty())
}

/** Saves the edited nickname and closes the editor. */
class SaveTextAction(
    private val onSave: (String) -> Unit,
    private val text: MutableState<String>,
    private val editing: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onSave(text.value)
        editing.value = false
    }
}

/** Hands the voice test result to the screen and ends the loading state (on the main thread). */
class ApplyNameCoroutine(
    private val name: String,
    private val nameState: MutableState<String?>,
    private val messageState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        nameState.value = name
        messageState.value = false
    }
}
