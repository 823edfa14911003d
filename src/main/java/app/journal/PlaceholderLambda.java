/*
 * Composable content that emits no UI. Its only work is the skip check and an optional trace
 * section. ComposableLambdas.emptyContent wraps its INSTANCE.
 */
package app.journal;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

// Composable content that emits nothing.
public final class PlaceholderLambda implements kotlin.jvm.functions.Function2 {

    public static final PlaceholderLambda INSTANCE = new PlaceholderLambda();

    @Override
    public final Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return kotlin.Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Skips when the low two bits equal 2 and the composer allows it, even though the body
        // would draw nothing anyway.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1826820689, changed, -1,
                    "com.melvovel.life.ui.ComposableSingletons$GlimmerAppRootKt.lambda-4.<anonymous> (GlimmerAppRoot.kt:557)");
        }

        // The trace section opens and closes around an empty body, so with tracing on it still
        // shows as an event.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

    }

}
