package app.journal;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import app.chat.dao.SafetyPlan;
import app.crisis.SafetyPlanScreenKt;

/**
 * Destination for editing the safety plan. It passes the current plan, a save reference on the
 * view model and a back callback.
 */
public final class SafetyPlanDestination implements q1.g_2 {
    public final HomeViewModel viewModel;
    public final V.K_2 navigator;
    public final State safetyPlanState;

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope animatedComposable, V.m_2 it, Composer composer, int i) {
        if (ComposeUtils.isTraceEnabledFor(animatedComposable, "$this$composable", it, "it")) {
            ComposerKt.traceEventStart(-1411531897, i, -1, "com.melvovel.life.ui.GlimmerAppRoot.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GlimmerAppRoot.kt:450)");
        }
        // The value is passed as read. Unlike the crisis summary, this destination does no null
        // check of its own.
        SafetyPlan safetyPlan = (SafetyPlan) safetyPlanState.getValue();
        composer.startReplaceGroup(-193173806);
        HomeViewModel viewModel = this.viewModel;
        // Cached until the view model instance changes, so the screen gets the same save callback
        // across recompositions.
        boolean changedInstance = composer.changedInstance(viewModel);
        Object saveCached = composer.rememberedValue();
        if (changedInstance || saveCached == Composer.Companion_2.getEmpty()) {
            // The count 2 matches the plan and callback parameters in the signature string.
            saveCached = new ViewModelActionRef(2, viewModel, HomeViewModel.class, "saveSafetyPlan", "saveSafetyPlan(Lcom/melvovel/life/data/local/SafetyPlan;Lkotlin/jvm/functions/Function1;)V", 0, 1);
            composer.updateRememberedValue(saveCached);
        }
        x1.e_2 saveRef = (x1.e_2) saveCached;
        composer.endReplaceGroup();
        q1.e_2 save = (q1.e_2) saveRef;
        composer.startReplaceGroup(-193172234);
        V.K_2 navigator = this.navigator;
        boolean changedInstance1 = composer.changedInstance(navigator);
        Object backCached = composer.rememberedValue();
        if (changedInstance1 || backCached == Composer.Companion_2.getEmpty()) {
            backCached = new NavigateLambda(navigator, 28);
            composer.updateRememberedValue(backCached);
        }
        q1.a_2 onBack = (q1.a_2) backCached;
        // Ends the group begun for the back callback. Groups must stay balanced.
        composer.endReplaceGroup();
        SafetyPlanScreenKt.SafetyPlanScreen(safetyPlan, save, onBack, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Untyped entry point. The fourth argument must be a boxed Number.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((AnimatedContentScope) obj, (V.m_2) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return support.core.A_2.a;
    }

    public SafetyPlanDestination(HomeViewModel viewModel, V.K_2 navigator, State safetyPlanState) {
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.safetyPlanState = safetyPlanState;
    }
}
