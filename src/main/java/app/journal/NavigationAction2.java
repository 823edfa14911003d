package app.journal;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.chat.ProgressContentLambda;
import app.ui.records.RecordsTab;
import kotlinx.coroutines.flow.MutableStateFlow;
import ui.mood.CheckInUiState;

/**
 * One Function0 class serves several click handlers, and action picks the branch. Values 0 and 4
 * behave the same, and any value outside 0–7 behaves like 2.
 */
public final class NavigationAction2 implements Function0 {
    // Selects which of the navigation actions below this instance performs.
    public final int action;
    public final HomeViewModel $viewModel;
    public final androidx.navigation.NavHostController $navController;

    public NavigationAction2(HomeViewModel homeViewModel, androidx.navigation.NavHostController backNavigator, int action) {
        this.action = action;
        this.$viewModel = homeViewModel;
        this.$navController = backNavigator;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0: {
                HomeViewModel homeViewModel = this.$viewModel;
                // The prepare job is only handed over here, not awaited, so the check-in route
                // opens while it may still be running.
                homeViewModel.prepareCheckIn();
                this.$navController.navigate("checkin");
                return Unit.INSTANCE;
            }
            case 1: {
                RecordsTab tab = RecordsTab.JOURNAL;
                this.$viewModel.setRecordsTab(tab);
                this.$navController.navigate("records");
                return Unit.INSTANCE;
            }
            case 2:
                // The query is set before navigating, so it is already in place when the journal
                // route opens. Case 2 and the default clear it; case 3 sets it to "bliss".
                this.$viewModel.setJournalQuery(null);
                this.$navController.navigate("journal?id=0");
                return Unit.INSTANCE;
            case 3:
                this.$viewModel.setJournalQuery("bliss");
                this.$navController.navigate("journal?id=0");
                return Unit.INSTANCE;
            case 4: {
                HomeViewModel homeViewModel = this.$viewModel;
                homeViewModel.prepareCheckIn();
                this.$navController.navigate("checkin");
                return Unit.INSTANCE;
            }
            case 5: {
                RecordsTab tab = RecordsTab.JOURNAL;
                this.$viewModel.setRecordsTab(tab);
                ProgressContentLambda builder = new ProgressContentLambda(9);
                androidx.navigation.NavHostController backNavigator = this.$navController;
                // Unlike case 1, this navigation passes options built from ProgressContentLambda(9).
                backNavigator.navigate("records", androidx.navigation.NavOptionsBuilderKt.navOptions((kotlin.jvm.functions.Function1) builder));
                return Unit.INSTANCE;
            }
            case 6: {
                androidx.navigation.NavHostController backNavigator = this.$navController;
                HomeViewModel homeViewModel = this.$viewModel;
                JournalNavigator onDone = new JournalNavigator(homeViewModel, backNavigator, 1);
                MutableStateFlow<CheckInUiState> sessionState = homeViewModel.checkInUiState;
                CheckInUiState value = sessionState.getValue();
                // Only start when nothing is running yet and starting is possible.
                if (!value.getSaving() && value.getMoodConfirmed()) {
                    // The state is replaced before the job is handed over, so a second tap sees
                    // the new state. The save receives the earlier value, not this copy.
                    sessionState.setValue(
                            value.copy(value.getMoodScore(), value.getMoodConfirmed(), value.getEnergy(), value.getStress(), value.getSocial(), value.getSleepHours(), value.getSleepConfirmed(), value.getExerciseMinutes(), value.getSteps(), value.getNote(), value.isEdit(), true, false, value.getSavedAt()));
                    homeViewModel.saveCheckIn(value, onDone);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Out until the view-model job it starts (ViewModelCallbackJob) and its callback exist:
//                androidx.navigation.NavHostController backNavigator = this.$navController;
//                // This case does not navigate itself; the navigator is only passed on inside the
//                // callback given to the job.
//                NavigationCallback callback = new NavigationCallback(backNavigator, 1);
//                HomeViewModel homeViewModel = this.$viewModel;
//                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ViewModelCallbackJob(homeViewModel, callback, null));
                return Unit.INSTANCE;
            }
            default:
                this.$viewModel.setJournalQuery(null);
                this.$navController.navigate("journal?id=0");
                return Unit.INSTANCE;
        }
    }
}
