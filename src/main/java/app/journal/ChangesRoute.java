/*
 * Navigation destination content that reads two State values and passes them, with three
 * remembered callbacks, to ChangesScreen. Reading the states through getValue during composition
 * ties this content to their changes. Each callback is a NavigationAction built around the
 * NavHostController. It is kept in the composition until the controller instance changes.
 */
package app.journal;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import app.chat.dao.SafetyPlan;
import ui.home.HomeUiState;
import wellbeing.ChangesScreenKt;

import java.util.List;

// Changes destination: shows ChangesScreen with the recent list, the plan and three navigation callbacks.
public final class ChangesRoute implements kotlin.jvm.functions.Function4 {

    public final androidx.navigation.NavHostController navController;

    /**
     * Must hold a HomeUiState, whose getRecent list is passed on. A null value throws
     * NullPointerException at getRecent.
     */
    public final State changesState;

    /**
     * Must hold a SafetyPlan or null. Any other value makes the cast in invoke throw
     * ClassCastException.
     */
    public final State uiState;

    public ChangesRoute(androidx.navigation.NavHostController navController, State changesState, State uiState) {
        this.navController = navController;
        this.changesState = changesState;
        this.uiState = uiState;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope composable, androidx.navigation.NavBackStackEntry it, Composer composer, int changed) {
        if (ComposeUtils.INSTANCE.traceForEntry(composable, "$this$composable", it, "it")) {
            ComposerKt.traceEventStart(1370944990, changed, -1,
                    "com.melvovel.life.ui.GlimmerAppRoot.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GlimmerAppRoot.kt:262)");
        }
        List changesRecent = ((HomeUiState) changesState.getValue()).getRecent();
        SafetyPlan changesPlan = (SafetyPlan) uiState.getValue();
        composer.startReplaceGroup(-193431740);
        androidx.navigation.NavHostController navController2 = navController;
        boolean changedInstance = composer.changedInstance(navController2);
        Object remembered = composer.rememberedValue();
        // A different controller or an empty slot makes a new NavigationAction with kind 10.
        // Otherwise the stored one is reused.
        if (changedInstance || remembered == Composer.Companion.getEmpty()) {
            remembered = new NavigationAction(navController2, 10);
            composer.updateRememberedValue(remembered);
        }
        kotlin.jvm.functions.Function0 onCrisisHelp = (kotlin.jvm.functions.Function0) remembered;
        // The second and third callbacks, kinds 11 and 12, follow the same pattern, with
        // ComposeUtils.restartReplaceGroupChanged giving the changed check.
        boolean changedInstance2 = ComposeUtils.INSTANCE.restartReplaceGroupChanged(composer, -193429376, navController2);
        Object remembered2 = composer.rememberedValue();
        if (changedInstance2 || remembered2 == Composer.Companion.getEmpty()) {
            remembered2 = new NavigationAction(navController2, 11);
            composer.updateRememberedValue(remembered2);
        }
        kotlin.jvm.functions.Function0 onNavigateSafetyPlan = (kotlin.jvm.functions.Function0) remembered2;
        boolean changedInstance3 = ComposeUtils.INSTANCE.restartReplaceGroupChanged(composer, -193427370, navController2);
        Object remembered3 = composer.rememberedValue();
        if (changedInstance3 || remembered3 == Composer.Companion.getEmpty()) {
            remembered3 = new NavigationAction(navController2, 12);
            composer.updateRememberedValue(remembered3);
        }
        composer.endReplaceGroup();
        // The third callback is passed straight from its remembered slot without a local name, and
        // 0 is ChangesScreen's changed flags.
        ChangesScreenKt.ChangesScreen(changesRecent, changesPlan, onCrisisHelp, onNavigateSafetyPlan, (kotlin.jvm.functions.Function0) remembered3, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        invoke((AnimatedContentScope) p1, (androidx.navigation.NavBackStackEntry) p2, (Composer) p3, ((Number) p4).intValue());
        return kotlin.Unit.INSTANCE;
    }

}
