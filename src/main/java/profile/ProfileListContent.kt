/*
 * Builds the profile screen's lazy list as a callable object. Invoking it with a LazyListScope
 * adds seven items in a fixed order: header, stats, security, preferences, backup, about, and a
 * trailing gap. It keeps no state of its own. Each callback and MutableState is passed straight
 * into one section, so changes made inside a section land in objects the caller owns.
 */
package profile

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.backup.BackupManager

internal class ProfileListContent(
    private val onBack: () -> Unit,
    private val viewModel: ProfileUiState,
    private val showDialog: MutableState<Boolean>,
    private val loading: MutableState<String?>,
    private val onInput: (String) -> Unit,
    private val onSave: () -> Unit,
    private val onExport: () -> Unit,
    private val onToggle: (Int) -> Unit,
    private val onSelect: (Boolean) -> Unit,
    private val label: String,
    private val enabled: Boolean,
    private val onChange: (Boolean) -> Unit,
    private val onDelete: (Boolean) -> Unit,
    private val onRename: (Boolean) -> Unit,
    private val selected: MutableState<Boolean>,
    private val sheetState: BackupManager,
    private val visible: MutableState<String>,
    private val count: MutableState<Boolean>,
    private val text: MutableState<String>,
    private val onRefresh: () -> Unit,
    private val onReset: () -> Unit,
    private val error: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The header and stats are built as objects and then drawn with Content(). The header also
        // receives the dialog flag and the nullable loading state.
        scope.item { ProfileHeaderItem(navigationIcon = onBack, profileState = viewModel, showDialog = showDialog, pendingAction = loading, contentSlot = onInput).run { Content() } }
        scope.item { StatsRow(profileState = viewModel).run { Content() } }
        scope.item { SecuritySection(profileState = viewModel, onSecurityClick = onSave, onNotificationsClick = onExport).run { Content() } }
        scope.item { PreferencesSectionItem(profileState = viewModel, onVolumeChange = onToggle, onBreathToggle = onSelect, soundMode = label, sleepSoundEnabled = enabled, onSleepSoundChange = onChange, onWelcomeVoiceChange = onDelete, onAiChange = onRename, aiState = selected) }
        scope.item { BackupSection(backupManager = sheetState, showDeleteDialog = visible, passwordInput = count, showRestoreDialog = text)(this) }
        scope.item { AboutSectionItem(onAction = onRefresh, onDismiss = onReset, expandedState = error) }
        // The shared gap instance is invoked last, so trailing space follows the about section.
        scope.item { SectionGapLambda.INSTANCE(this) }
    }

}
