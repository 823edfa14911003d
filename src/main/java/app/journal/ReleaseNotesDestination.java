/*
 * Renders the release-notes route by passing the stored content padding to ReleaseNotesScreen; it
 * builds no callbacks and reads no state, so nothing is cached in the composer.
 */
package app.journal;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import profile.ReleaseNotesScreenKt;

/* compiled from: GlimmerAppRoot.kt */
public final class ReleaseNotesDestination implements kotlin.jvm.functions.Function4 {
    /**
     * Set once at construction and passed unchanged on every composition.
     */
    public final PaddingValues contentPadding;

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope animatedComposable, androidx.navigation.NavBackStackEntry it, Composer composer, int i) {
        // Tracing is gated by the helper. The int argument only reaches this trace call.
        if (ComposeUtils.INSTANCE.traceForEntry(animatedComposable, "$this$composable", it, "it")) {
            ComposerKt.traceEventStart(-1249596305, i, -1, "com.melvovel.life.ui.GlimmerAppRoot.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GlimmerAppRoot.kt:499)");
        }
        ReleaseNotesScreenKt.ReleaseNotesScreen(this.contentPadding, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Casts the Function4 arguments to their expected types, which throws ClassCastException
        // on a mismatch, and always returns Unit.
        invoke((AnimatedContentScope) obj, (androidx.navigation.NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public ReleaseNotesDestination(PaddingValues paddingValues) {
        this.contentPadding = paddingValues;
    }
}
