/*
 * Renders the safety-plan route. It reads the current SafetyPlan from safetyPlanState and passes
 * it to SafetyPlanScreen with a save callback bound to the view model and a back callback bound to
 * the navigator. Both callbacks are cached in the composer, each in its own replace group, and
 * rebuilt only when the bound instance changes or the slot is empty. The untyped invoke unboxes
 * the Function4 arguments and forwards them here.
 */
package app.journal;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import app.chat.dao.SafetyPlan;
import app.crisis.SafetyPlanScreenKt;

public final class SafetyPlanDestination implements kotlin.jvm.functions.Function4 {
    public final HomeViewModel viewModel;
    public final androidx.navigation.NavHostController navigator;
    /**
     * Its value is cast to SafetyPlan on each composition, and a null value reaches the screen as
     * null.
     */
    public final State safetyPlanState;

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope animatedComposable, androidx.navigation.NavBackStackEntry it, Composer composer, int i) {
        // Tracing is gated by the helper. The int argument only reaches this trace call.
        if (ComposeUtils.INSTANCE.traceForEntry(animatedComposable, "$this$composable", it, "it")) {
            ComposerKt.traceEventStart(-1411531897, i, -1, "com.melvovel.life.ui.GlimmerAppRoot.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GlimmerAppRoot.kt:450)");
        }
        SafetyPlan safetyPlan = (SafetyPlan) safetyPlanState.getValue();
        composer.startReplaceGroup(-193173806);
        HomeViewModel viewModel = this.viewModel;
        boolean changedInstance = composer.changedInstance(viewModel);
        Object saveCached = composer.rememberedValue();
        if (changedInstance || saveCached == Composer.Companion.getEmpty()) {
            // Reference for saveSafetyPlan(SafetyPlan, Function1), cast below to Function2.
            saveCached = new ViewModelActionRef(2, viewModel, HomeViewModel.class, "saveSafetyPlan", "saveSafetyPlan(Lcom/melvovel/life/data/local/SafetyPlan;Lkotlin/jvm/functions/Function1;)V", 0, 1);
            composer.updateRememberedValue(saveCached);
        }
        kotlin.reflect.KFunction saveRef = (kotlin.reflect.KFunction) saveCached;
        composer.endReplaceGroup();
        kotlin.jvm.functions.Function2 save = (kotlin.jvm.functions.Function2) saveRef;
        composer.startReplaceGroup(-193172234);
        androidx.navigation.NavHostController navigator = this.navigator;
        boolean changedInstance1 = composer.changedInstance(navigator);
        Object backCached = composer.rememberedValue();
        if (changedInstance1 || backCached == Composer.Companion.getEmpty()) {
            // NavigateLambda kind 28 becomes the screen's third argument.
            backCached = new NavigateLambda(navigator, 28);
            composer.updateRememberedValue(backCached);
        }
        kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) backCached;
        composer.endReplaceGroup();
        // Argument order is the plan, the save callback, then the kind-28 callback.
        SafetyPlanScreenKt.SafetyPlanScreen(safetyPlan, save, onBack, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Unboxes the Function4 arguments and always returns Unit.
        invoke((AnimatedContentScope) obj, (androidx.navigation.NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public SafetyPlanDestination(HomeViewModel viewModel, androidx.navigation.NavHostController navigator, State safetyPlanState) {
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.safetyPlanState = safetyPlanState;
    }
}
