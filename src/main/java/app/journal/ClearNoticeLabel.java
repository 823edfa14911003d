package app.journal;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

// Label of the journal reply dialog's confirm button.
public final class ClearNoticeLabel implements kotlin.jvm.functions.Function3 {

    public static final ClearNoticeLabel INSTANCE = new ClearNoticeLabel();

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        invoke((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return kotlin.Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope scope, Composer composer, int changed) {
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1580352325, changed, -1,
                    "com.melvovel.life.ui.ComposableSingletons$GlimmerAppRootKt.lambda-2.<anonymous> (GlimmerAppRoot.kt:535)");
        }

        JournalCompose.labelText("知道了", composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

    }

}
