package profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.Gap
import app.ui.components.SoftCard

/**
 * Lazy-list node for the profile header: an optional navigation row, the page title, then a card
 * that opens the nickname editor with the current nickname.
 */
class ProfileHeaderItem(
    private val navigationIcon: (() -> Unit)?,
    private val profileState: ProfileUiState,
    private val showDialog: MutableState<Boolean>,
    private val pendingAction: MutableState<String?>,
    private val contentSlot: (String) -> Unit,
) : Node {

    @Composable
    override fun LazyItemScope.Content() {
        Column(
            modifier = Modifier.padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The navigation row is only shown when a navigation callback is given.
            if (navigationIcon != null) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // navigationIcon is a non-null private val here, so it can be passed straight
                    // to onClick.
                    IconButton(onClick = navigationIcon) { NavigationIconContent.Content() }
                    Gap(4)
                    Text("  ", style = MaterialTheme.typography.bodySmall)
                }
            }
            Gap(4)
            Text("我的", style = MaterialTheme.typography.headlineMedium)
            // The click lambda is remembered per profileState and sets pendingAction before
            // raising showDialog, so the dialog always opens with its action already set.
            Gap(12)
            // The card is not clickable while the dialog is showing.
            SoftCard(
                modifier = Modifier.fillMaxWidth(),
                onClick = if (showDialog.value) null else remember(profileState) { { pendingAction.value = profileState.nickname; showDialog.value = true } },
            ) { RestoreDialog(profileState = profileState, showDialog = showDialog, pendingAction = pendingAction, onNicknameSave = contentSlot) }
        }
    }
}
