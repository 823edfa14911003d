/*
 * Renders the About route by wrapping the About screen and handing it a back callback that pops
 * the navigator's back stack. The callback is a NavigationAction of kind 2. It is kept in the
 * composer's remembered slot, so the same instance survives recompositions until a different
 * navigator instance is passed. The Object-typed invoke is the Function4 entry point: it casts and
 * unboxes its arguments and forwards them to the typed invoke.
 */
package app.journal;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import profile.AboutScreenKt;

/* compiled from: GlimmerAppRoot.kt */
public final class AboutDestination implements kotlin.jvm.functions.Function4 {
    public final androidx.navigation.NavHostController navigator;

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope animatedComposable, androidx.navigation.NavBackStackEntry it, Composer composer, int i) {
        // Tracing starts only when this helper returns true. The int argument is used for nothing
        // but this trace call.
        if (ComposeUtils.INSTANCE.traceForEntry(animatedComposable, "$this$composable", it, "it")) {
            ComposerKt.traceEventStart(-361558768, i, -1, "com.melvovel.life.ui.GlimmerAppRoot.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GlimmerAppRoot.kt:495)");
        }
        composer.startReplaceGroup(-193106410);
        androidx.navigation.NavHostController backNavigator = this.navigator;
        boolean changedInstance = composer.changedInstance(backNavigator);
        Object it2 = composer.rememberedValue();
        // The callback is rebuilt on the first composition, when the slot is still empty, or when
        // a different navigator instance arrives. Otherwise the cached one is reused, so the
        // screen keeps getting the same lambda.
        if (changedInstance || it2 == Composer.Companion.getEmpty()) {
            it2 = new NavigationAction(backNavigator, 2);
            composer.updateRememberedValue(it2);
        }
        kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) it2;
        composer.endReplaceGroup();
        AboutScreenKt.AboutScreen(onBack, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Casts each argument to its expected type, so a caller passing other types gets a
        // ClassCastException. It always returns Unit.
        invoke((AnimatedContentScope) obj, (androidx.navigation.NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public AboutDestination(androidx.navigation.NavHostController backNavigator) {
        this.navigator = backNavigator;
    }
}
