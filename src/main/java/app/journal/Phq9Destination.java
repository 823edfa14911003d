/*
 * Renders the PHQ-9 route. It reads the current list from entriesState and passes it to Phq9Screen
 * with a save callback bound to the view model and two navigator callbacks. Each callback is
 * cached in the composer and rebuilt only when the instance it is bound to changes or its slot is
 * still empty, so recompositions hand the screen the same lambdas. The untyped invoke unboxes the
 * Function4 arguments and forwards them here.
 */
package app.journal;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import app.crisis.Phq9ScreenKt;

import java.util.List;

public final class Phq9Destination implements kotlin.jvm.functions.Function4 {
    public final HomeViewModel viewModel;
    public final androidx.navigation.NavHostController navigator;
    /**
     * Its value is cast to a List on each composition; any other type would throw
     * ClassCastException.
     */
    public final State entriesState;

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope animatedComposable, androidx.navigation.NavBackStackEntry it, Composer composer, int i) {
        // Tracing is gated by the helper. The int argument only reaches this trace call.
        if (ComposeUtils.INSTANCE.traceForEntry(animatedComposable, "$this$composable", it, "it")) {
            ComposerKt.traceEventStart(364543177, i, -1, "com.melvovel.life.ui.GlimmerAppRoot.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GlimmerAppRoot.kt:430)");
        }
        List entries = (List) entriesState.getValue();
        composer.startReplaceGroup(-193201556);
        HomeViewModel viewModel = this.viewModel;
        boolean changedInstance = composer.changedInstance(viewModel);
        Object savePhq9Value = composer.rememberedValue();
        if (changedInstance || savePhq9Value == Composer.Companion.getEmpty()) {
            // Reference for savePhq9(List, Function1), matching the Function2 cast below.
            savePhq9Value = new ViewModelActionRef(2, viewModel, HomeViewModel.class, "savePhq9", "savePhq9(Ljava/util/List;Lkotlin/jvm/functions/Function1;)V", 0, 0);
            composer.updateRememberedValue(savePhq9Value);
        }
        kotlin.reflect.KFunction savePhq9Ref = (kotlin.reflect.KFunction) savePhq9Value;
        composer.endReplaceGroup();
        kotlin.jvm.functions.Function2 savePhq9 = (kotlin.jvm.functions.Function2) savePhq9Ref;
        composer.startReplaceGroup(-193199969);
        androidx.navigation.NavHostController navigator = this.navigator;
        boolean changedInstance1 = composer.changedInstance(navigator);
        Object onBackValue = composer.rememberedValue();
        if (changedInstance1 || onBackValue == Composer.Companion.getEmpty()) {
            // NavigateLambda kind 22 becomes the screen's third argument, and kind 23 below
            // becomes its fourth.
            onBackValue = new NavigateLambda(navigator, 22);
            composer.updateRememberedValue(onBackValue);
        }
        kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) onBackValue;
        // The helper takes its own group key plus the navigator, and its result decides whether
        // the kind-23 callback is rebuilt.
        boolean changed = ComposeUtils.INSTANCE.restartReplaceGroupChanged(composer, -193197994, navigator);
        Object onActionValue = composer.rememberedValue();
        if (changed || onActionValue == Composer.Companion.getEmpty()) {
            onActionValue = new NavigateLambda(navigator, 23);
            composer.updateRememberedValue(onActionValue);
        }
        kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) onActionValue;
        composer.endReplaceGroup();
        // Argument order is entries, save, then the kind-22 and kind-23 callbacks.
        Phq9ScreenKt.Phq9Screen(entries, savePhq9, onBack, onAction, composer, 0);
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

    public Phq9Destination(HomeViewModel viewModel, androidx.navigation.NavHostController navigator, State entriesState) {
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.entriesState = entriesState;
    }
}
