/*
 * Lays out the About section as a column with 20dp side padding, a section header, a 10-unit gap
 * and a full-width soft card that holds the about-and-delete content.
 */
package profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.CommonComponents

@Composable
fun LazyItemScope.AboutSectionItem(
    onAction:  () -> Unit,
    onDismiss: () -> Unit,
    expandedState: MutableState<Boolean>
) {
    Column(
        modifier = Modifier.padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CommonComponents.SectionHeader("关于")
        CommonComponents.Gap(10)
        CommonComponents.SoftCard(modifier = Modifier.fillMaxWidth()) {
            // The arguments are passed on under other names: onAction becomes onAboutClick,
            // onDismiss becomes onReleaseNotesClick, and expandedState becomes showDeleteDialog.
            // The built section is invoked at once inside the card.
            AboutAndDeleteSection(
                onAboutClick        = onAction,
                onReleaseNotesClick = onDismiss,
                showDeleteDialog    = expandedState
            ).invoke()
        }
    }
}
