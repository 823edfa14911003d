/*
 * A one-argument callback whose kind picks the behaviour. Kind 0 casts the argument to a Long
 * entry id, marks the draft for that id as not loaded, starts loading the entry in the view
 * model's scope and navigates to the journal route with the id. Any other kind casts the argument
 * to a Boolean. On true, it resets the check-in UI state and pops the back stack only when the
 * current route is "checkin". An argument of the wrong type throws ClassCastException.
 */
package app.journal

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import ui.mood.CheckInUiState
import kotlinx.coroutines.launch

class JournalNavigator(
    private val viewModel: HomeViewModel,
    private val navController: NavHostController,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(`p`: Any?): Unit {
        when (this.kind) {
            0 -> {
                val entryId: Long = `p` as Long
                this.viewModel.journalDraftState.value =
                    JournalDraft(id = entryId, loaded = false)
                // Navigation below does not wait for this load, so the journal screen can first
                // see the unloaded draft.
                this.viewModel.viewModelScope.launch {
                    LoadJournalEntry(viewModel, entryId)()
                }
                this.navController.navigate(if (entryId == 0L) "journal?id=0" else "journal?id=$entryId")
            }

            else -> {
                if (`p` as Boolean) {
                    this.viewModel.checkInUiState.value = CheckInUiState()
                    val navController: NavController = this.navController
                    val destination: NavDestination? = navController.currentDestination
                    if (destination?.route == "checkin") {
                        navController.popBackStack()
                    }
                }
            }
        }
    }
}
