package app.journal;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import ui.breathe.BreatheScreenKt;

// Breathe destination: shows BreatheHomeScreen with two navigation callbacks and the outer padding.
public final class BreatheRoute implements q1.g_2 {

    public final V.K_2 navController;

    public final PaddingValues breathePadding;

    public BreatheRoute(V.K_2 navController, PaddingValues breathePadding) {
        this.navController = navController;
        this.breathePadding = breathePadding;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope composable, V.m_2 it, Composer composer, int changed) {
        if (ComposeUtils.isTraceInProgress(composable, "$this$composable", it, "it")) {
            ComposerKt.traceEventStart(482907453, changed, -1,
                    "com.melvovel.life.ui.GlimmerAppRoot.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GlimmerAppRoot.kt:272)");
        }
        composer.startReplaceGroup(-193421974);
        V.K_2 navController2 = navController;
        boolean changedInstance = composer.changedInstance(navController2);
        Object remembered = composer.rememberedValue();
        if (changedInstance || remembered == Composer.Companion.getEmpty()) {
            remembered = new RoutePusher(navController2, 2);
            composer.updateRememberedValue(remembered);
        }
        q1.c_2 onStart = (q1.c_2) remembered;
        boolean changedInstance2 = ComposeUtils.changedNavController(composer, -193419449, navController2);
        Object remembered2 = composer.rememberedValue();
        if (changedInstance2 || remembered2 == Composer.Companion.getEmpty()) {
            remembered2 = new RoutePusher(navController2, 3);
            composer.updateRememberedValue(remembered2);
        }
        q1.c_2 onOpenCbt = (q1.c_2) remembered2;
        composer.endReplaceGroup();
        BreatheScreenKt.BreatheHomeScreen(onStart, onOpenCbt, breathePadding, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        invoke((AnimatedContentScope) p1, (V.m_2) p2, (Composer) p3, ((Number) p4).intValue());
        return support.core.A_2.a;
    }

}
