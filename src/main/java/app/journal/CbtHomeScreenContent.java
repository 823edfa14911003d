/*
 * Renders the CBT home screen as the content of a navigation entry, taking an
 * AnimatedContentScope, a NavBackStackEntry, the composer and change flags. Two callbacks are
 * built and stored in the composer's slots, each inside its own replace group, and reused on later
 * recompositions. A callback is rebuilt only when an object it captures changes. The second
 * callback is NavigationAction2 with action 1, which sets the view model's records tab to JOURNAL
 * and navigates to "records". Both callbacks and the stored padding are then passed to
 * CbtHomeScreen.
 */
package app.journal;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import ui.cbt.CbtHomeScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class CbtHomeScreenContent implements Function4 {
    public final androidx.navigation.NavHostController $navController;
    public final HomeViewModel $viewModel;
    public final PaddingValues $padding;

    public CbtHomeScreenContent(androidx.navigation.NavHostController backNavigator, HomeViewModel homeViewModel, PaddingValues paddingValues) {
        this.$navController = backNavigator;
        this.$viewModel = homeViewModel;
        this.$padding = paddingValues;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope AnimatedContent, NavBackStackEntry it, Composer composer, int i) {
        if (ComposeUtils.INSTANCE.traceForEntry(AnimatedContent, "$this$composable", it, "it")) {
            ComposerKt.traceEventStart(-405130084, i, -1, "com.melvovel.life.ui.GlimmerAppRoot.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GlimmerAppRoot.kt:280)");
        }
        composer.startReplaceGroup(-193412187);
        androidx.navigation.NavHostController backNavigator = this.$navController;
        // changedInstance compares by identity, so a new NavHostController object rebuilds the
        // back callback even if it equals the old one.
        boolean zChangedInstance = composer.changedInstance(backNavigator);
        Object objO = composer.rememberedValue();
        // On first composition rememberedValue returns the Empty sentinel, so the callback is
        // created and stored then even though nothing has changed.
        if (zChangedInstance || objO == Composer.Companion.getEmpty()) {
            objO = new RoutePusher(backNavigator, 0);
            composer.updateRememberedValue(objO);
        }
        Function1 onBack = (Function1) objO;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-193409687);
        HomeViewModel homeViewModel = this.$viewModel;
        // The bitwise | makes both changedInstance calls run on every pass, so each records its
        // current instance even when the first already reports a change.
        boolean z = composer.changedInstance(homeViewModel) | composer.changedInstance(backNavigator);
        Object objO2 = composer.rememberedValue();
        if (z || objO2 == Composer.Companion.getEmpty()) {
            Function0 action = new NavigationAction2(homeViewModel, backNavigator, 1);
            composer.updateRememberedValue(action);
            objO2 = action;
        }
        Function0 onNavigate = (Function0) objO2;
        composer.endReplaceGroup();
        CbtHomeScreenKt.CbtHomeScreen(onBack, onNavigate, this.$padding, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3, Object o4) {
        invoke((AnimatedContentScope) o1, (NavBackStackEntry) o2, (Composer) o3, ((Number) o4).intValue());
        return Unit.INSTANCE;
    }
}
