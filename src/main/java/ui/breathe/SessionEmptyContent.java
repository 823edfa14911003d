/*
 * Composable singleton whose body opens and closes a trace section with nothing in between, so it
 * can fill a content slot without drawing anything.
 */
package ui.breathe;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

// Composable content that emits nothing.
public final class SessionEmptyContent implements kotlin.jvm.functions.Function2 {
    public static final SessionEmptyContent INSTANCE = new SessionEmptyContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the composer, unboxes the flags, delegates to the typed overload and returns Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips when the low two flag bits equal 2 and the composer is skipping; otherwise it only
        // records the trace section.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(412335224, i, -1, "com.melvovel.life.ui.breathe.ComposableSingletons$BreatheSessionScreenKt.lambda-2.<anonymous> (BreatheSessionScreen.kt:430)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
