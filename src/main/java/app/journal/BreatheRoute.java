/*
 * Navigation destination content that builds two callbacks around the NavHostController and passes
 * them, with the stored padding, to BreatheHomeScreen. Each callback is a RoutePusher remembered
 * in the composition. The same objects are reused across recompositions until the controller
 * instance changes. The untyped invoke unboxes its four arguments and calls the composable one.
 */
package app.journal;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import ui.breathe.BreatheScreenKt;

// Breathe destination: shows BreatheHomeScreen with two navigation callbacks and the outer padding.
public final class BreatheRoute implements kotlin.jvm.functions.Function4 {

    public final androidx.navigation.NavHostController navController;

    public final PaddingValues breathePadding;

    public BreatheRoute(androidx.navigation.NavHostController navController, PaddingValues breathePadding) {
        this.navController = navController;
        this.breathePadding = breathePadding;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope composable, androidx.navigation.NavBackStackEntry it, Composer composer, int changed) {
        // ComposeUtils.traceForEntry decides whether a trace section opens. It is closed at the
        // end only when isTraceInProgress reports one.
        if (ComposeUtils.INSTANCE.traceForEntry(composable, "$this$composable", it, "it")) {
            ComposerKt.traceEventStart(482907453, changed, -1,
                    "com.melvovel.life.ui.GlimmerAppRoot.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GlimmerAppRoot.kt:272)");
        }
        // The replace group brackets both remembered values, which keeps their slots tied to this
        // call site.
        composer.startReplaceGroup(-193421974);
        androidx.navigation.NavHostController navController2 = navController;
        boolean changedInstance = composer.changedInstance(navController2);
        Object remembered = composer.rememberedValue();
        // A new RoutePusher is made when the controller differs from the last composition or no
        // value was stored yet. Otherwise the stored one is reused.
        if (changedInstance || remembered == Composer.Companion.getEmpty()) {
            remembered = new RoutePusher(navController2, 2);
            composer.updateRememberedValue(remembered);
        }
        kotlin.jvm.functions.Function1 onStart = (kotlin.jvm.functions.Function1) remembered;
        // ComposeUtils.restartReplaceGroupChanged supplies the changed check for the second
        // callback. That result, together with the empty check, decides whether a new RoutePusher
        // with kind 3 is made.
        boolean changedInstance2 = ComposeUtils.INSTANCE.restartReplaceGroupChanged(composer, -193419449, navController2);
        Object remembered2 = composer.rememberedValue();
        if (changedInstance2 || remembered2 == Composer.Companion.getEmpty()) {
            remembered2 = new RoutePusher(navController2, 3);
            composer.updateRememberedValue(remembered2);
        }
        kotlin.jvm.functions.Function1 onOpenCbt = (kotlin.jvm.functions.Function1) remembered2;
        composer.endReplaceGroup();
        // onStart and onOpenCbt carry RoutePusher kinds 2 and 3, and 0 is passed as
        // BreatheHomeScreen's changed flags.
        BreatheScreenKt.BreatheHomeScreen(onStart, onOpenCbt, breathePadding, composer, 0);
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
