package app.journal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import ui.mood.CheckInUiState
import ui.mood.MoodCheckInScreen

/**
 * Content of the "checkin" route. [checkinState] is the view model's check-in state (filled by
 * prepareCheckIn before the route opens); edits go back into it, and save is NavigationAction2's
 * save branch, which leaves the route once the record is stored.
 */
@Composable
internal fun MoodCheckInContent(viewModel: HomeViewModel, navController: NavHostController, checkinState: State<*>) {
    MoodCheckInScreen(
        state = checkinState.value as CheckInUiState,
        onChange = { viewModel.checkInUiState.value = it },
        onSave = { NavigationAction2(viewModel, navController, 6).invoke() },
        onBack = { navController.popBackStack() },
    )
}
