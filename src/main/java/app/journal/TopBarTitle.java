package app.journal;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that shows the given title in the theme's titleMedium style and
 * onSurfaceVariant color. It is invoked through Function2 with a Composer and a change-flags int.
 */
public final class TopBarTitle implements Function2 {
    public final String title;

    public TopBarTitle(String str) {
        this.title = str;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Function2 bridge. The flags arrive boxed and are unboxed with intValue before the typed
        // overload runs.
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When the low two bits of i equal 2 and the composer allows skipping, the earlier output
        // is kept and no text is emitted again.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1778315117, i, -1, "com.melvovel.life.ui.GlimmerTopBar.<anonymous>.<anonymous> (GlimmerAppRoot.kt:551)");
        }
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int i2 = MaterialTheme.$stable;
        TextStyle titleMedium = materialTheme.getTypography(composer, i2).getTitleMedium();
        TextKt.Text__4IGK_g(this.title, null, materialTheme.getColorScheme(composer, i2).getOnSurfaceVariant_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleMedium, composer, 0, 0, 65530);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
