/*
 * Composable singleton drawing the rounded back-arrow icon with its own content description, in
 * the theme's on-surface-variant color. Apart from that text and its trace key, it is identical to
 * the back icon.
 */
package ui.breathe;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.ArrowBackKt;
import app.ui.components.ComposeJava;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class SessionExitIcon implements kotlin.jvm.functions.Function2 {
    public static final SessionExitIcon INSTANCE = new SessionExitIcon();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the composer, unboxes the flags, and returns Unit after the typed call.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips only when the low two flag bits equal 2 and the composer is skipping; any other
        // combination draws the icon.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1116490955, i, -1, "com.melvovel.life.ui.breathe.ComposableSingletons$BreatheSessionScreenKt.lambda-1.<anonymous> (BreatheSessionScreen.kt:200)");
        }
        // The tint is read from the theme through the composer on each composition, so theme
        // changes recolor the icon.
        ComposeJava.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.Rounded.INSTANCE), "退出练习", null, ComposeJava.getOnSurfaceVariant_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), composer, 48, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
