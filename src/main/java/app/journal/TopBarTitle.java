/*
 * Composable slot content that shows the stored title through JournalCompose.titleText. The
 * two-argument invoke unboxes the change flags and delegates to the composable invoke.
 */
package app.journal;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TopBarTitle implements Function2 {
    public final String title;

    public TopBarTitle(String str) {
        this.title = str;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When the low two bits of i equal 2 and the composer allows skipping, the body is skipped
        // and the earlier output stays in place, with no trace section started.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1778315117, i, -1, "com.melvovel.life.ui.GlimmerTopBar.<anonymous>.<anonymous> (GlimmerAppRoot.kt:551)");
        }
        JournalCompose.titleText(this.title, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
