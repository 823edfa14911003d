/*
 * Renders the records screen for a navigation entry and connects it to HomeViewModel and the
 * NavHostController. Records, summary and loading values are read from State during composition,
 * so changes to them recompose this content. Each callback lives in its own replace group in the
 * composer's slots and is rebuilt only when a captured instance changes or the slot is empty.
 * Three of the callbacks are NavigationAction2 objects with actions 2, 3 and 4. These open the
 * journal with its query cleared, open the journal with a fixed query, or prepare and open the
 * check-in.
 */
package app.journal;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KFunction;
import app.ui.records.RecordsScreenKt;
import app.ui.records.RecordsUiState;

public final class RecordsScreenContent implements Function4 {
    public final HomeViewModel $viewModel;
    public final androidx.navigation.NavHostController $navController;
    public final PaddingValues $padding;
    /**
     * The three State holders are stored rather than their values, so each recomposition reads the
     * latest records, summary and loading flag.
     */
    public final State<RecordsUiState> $recordsState;
    public final State<AiState> $summaryState;
    public final State<Boolean> $loadingState;

    public RecordsScreenContent(HomeViewModel homeViewModel, androidx.navigation.NavHostController backNavigator, PaddingValues paddingValues, State<RecordsUiState> state, State<AiState> state2, State<Boolean> state3) {
        this.$viewModel = homeViewModel;
        this.$navController = backNavigator;
        this.$padding = paddingValues;
        this.$recordsState = state;
        this.$summaryState = state2;
        this.$loadingState = state3;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope AnimatedContent, NavBackStackEntry it, Composer composer, int i) {
        if (ComposeUtils.INSTANCE.traceForEntry(AnimatedContent, "$this$composable", it, "it")) {
            ComposerKt.traceEventStart(-1293167621, i, -1, "com.melvovel.life.ui.GlimmerAppRoot.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GlimmerAppRoot.kt:291)");
        }
        // Reading the records state here subscribes this content to it, so an update reruns
        // invoke.
        RecordsUiState recordsUiState = this.$recordsState.getValue();
        composer.startReplaceGroup(-193398031);
        HomeViewModel homeViewModel = this.$viewModel;
        boolean zChangedInstance = composer.changedInstance(homeViewModel);
        Object objO = composer.rememberedValue();
        if (zChangedInstance || objO == Composer.Companion.getEmpty()) {
            // The descriptor names a single RecordsTab parameter and a void result, so the screen
            // passes a RecordsTab when it switches tabs.
            Object reference = new app.callbacks.ViewModelFunctionRef(1, homeViewModel, HomeViewModel.class, "setRecordsTab", "setRecordsTab(Lcom/melvovel/life/ui/records/RecordsTab;)V", 0, 1);
            composer.updateRememberedValue(reference);
            objO = reference;
        }
        composer.endReplaceGroup();
        KFunction kFunction = (KFunction) objO;
        Function1 oneArgFunction = (Function1) kFunction;
        composer.startReplaceGroup(-193396276);
        HomeViewModel homeViewModel2 = this.$viewModel;
        boolean zChangedInstance2 = composer.changedInstance(homeViewModel2);
        Object objO2 = composer.rememberedValue();
        if (zChangedInstance2 || objO2 == Composer.Companion.getEmpty()) {
            // The descriptor (I)V means setRange takes an int, so the range selector passes an
            // Integer through Function1.
            Object reference2 = new app.callbacks.ViewModelFunctionRef(1, homeViewModel2, HomeViewModel.class, "setRange", "setRange(I)V", 0, 2);
            composer.updateRememberedValue(reference2);
            objO2 = reference2;
        }
        composer.endReplaceGroup();
        KFunction kFunction2 = (KFunction) objO2;
        Function1 oneArgFunction2 = (Function1) kFunction2;
        composer.startReplaceGroup(-193394565);
        HomeViewModel homeViewModel3 = this.$viewModel;
        androidx.navigation.NavHostController backNavigator = this.$navController;
        // The group is keyed on both the view model and the navigator because JournalNavigator
        // captures both. Bitwise | makes both comparisons run every time.
        boolean z = composer.changedInstance(homeViewModel3) | composer.changedInstance(backNavigator);
        Object objO3 = composer.rememberedValue();
        if (z || objO3 == Composer.Companion.getEmpty()) {
            Object entry = new JournalNavigator(homeViewModel3, backNavigator, 0);
            composer.updateRememberedValue(entry);
            objO3 = entry;
        }
        Function1 oneArgFunction3 = (Function1) objO3;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-193389443);
        // The same view model and navigator read for the JournalNavigator group key this group and
        // the next two.
        boolean z2 = composer.changedInstance(homeViewModel3) | composer.changedInstance(backNavigator);
        Object objO4 = composer.rememberedValue();
        if (z2 || objO4 == Composer.Companion.getEmpty()) {
            // Action 2 clears the journal query with null and then navigates to "journal?id=0".
            Function0 action = new NavigationAction2(homeViewModel3, backNavigator, 2);
            composer.updateRememberedValue(action);
            objO4 = action;
        }
        Function0 nodeFactory = (Function0) objO4;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-193384320);
        boolean z3 = composer.changedInstance(homeViewModel3) | composer.changedInstance(backNavigator);
        Object objO5 = composer.rememberedValue();
        if (z3 || objO5 == Composer.Companion.getEmpty()) {
            // Action 3 navigates to the same "journal?id=0" route as action 2, but first sets a
            // fixed query instead of clearing it.
            Function0 action2 = new NavigationAction2(homeViewModel3, backNavigator, 3);
            composer.updateRememberedValue(action2);
            objO5 = action2;
        }
        Function0 nodeFactory3 = (Function0) objO5;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-193379138);
        boolean z4 = composer.changedInstance(homeViewModel3) | composer.changedInstance(backNavigator);
        Object objO6 = composer.rememberedValue();
        if (z4 || objO6 == Composer.Companion.getEmpty()) {
            // Action 4 calls prepareCheckIn on the view model before navigating to "checkin", so
            // the preparation happens before the route changes.
            Function0 action3 = new NavigationAction2(homeViewModel3, backNavigator, 4);
            composer.updateRememberedValue(action3);
            objO6 = action3;
        }
        Function0 nodeFactory5 = (Function0) objO6;
        composer.endReplaceGroup();
        // Both values are read during composition, so a new summary or a change in the loading
        // flag recomposes this content.
        AiState aiState = this.$summaryState.getValue();
        boolean zBooleanValue = this.$loadingState.getValue();
        composer.startReplaceGroup(-193370566);
        HomeViewModel homeViewModel7 = this.$viewModel;
        boolean zChangedInstance3 = composer.changedInstance(homeViewModel7);
        Object objO7 = composer.rememberedValue();
        if (zChangedInstance3 || objO7 == Composer.Companion.getEmpty()) {
            // The reference has arity 0 and descriptor ()V, matching a no-argument
            // generateMonthlySummary. It is cast to Function0 at the call below.
            Object calculableReference = new ViewModelActionRef2(0, homeViewModel7, HomeViewModel.class, "generateMonthlySummary", "generateMonthlySummary()V", 0, 2);
            composer.updateRememberedValue(calculableReference);
            objO7 = calculableReference;
        }
        KFunction kFunction3 = (KFunction) objO7;
        composer.endReplaceGroup();
        // RecordsScreen takes its arguments by position. The three NavigationAction2 callbacks
        // must stay in the order 2, 3, 4 to reach their intended slots.
        RecordsScreenKt.RecordsScreen(recordsUiState, oneArgFunction, oneArgFunction2, oneArgFunction3, nodeFactory, nodeFactory3, nodeFactory5, aiState, zBooleanValue, (Function0) kFunction3, this.$padding, composer, 8, 0, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3, Object o4) {
        // The fourth argument is unboxed with Number.intValue, so a non-Number argument throws
        // ClassCastException.
        invoke((AnimatedContentScope) o1, (NavBackStackEntry) o2, (Composer) o3, ((Number) o4).intValue());
        return Unit.INSTANCE;
    }
}
