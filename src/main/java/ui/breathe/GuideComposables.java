/*
 * Draws the play-arrow icon for a card button, with 12 dp padding and no content description. The
 * icon is tinted with the theme's onPrimary colour when highlighted and with its primary colour
 * otherwise. The two-argument invoke unboxes its arguments and forwards them to the composable
 * invoke, which can skip its body as DurationLabel does.
 */
package ui.breathe;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.PlayArrowKt;
import app.ui.components.ComposeJava;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class GuideComposables implements Function2 {
    public final boolean highlighted;

    @Override
    public final Object invoke(Object primary, Object secondary) {
        invoke((Composer) primary, ((Number) secondary).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // The body is skipped only when the low two bits of changed are exactly 2 and the composer
        // is skipping; a value of 3 makes the body run.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -314512357,
                    changed,
                    -1,
                    "com.melvovel.life.ui.breathe.BreathCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BreatheHomeScreen.kt:164)"
            );
        }
        // Icon for the button
        ImageVector icon = PlayArrowKt.getPlayArrow(Icons.Rounded.INSTANCE);
        long tint;
        // Each tint branch reads the colour scheme inside its own replace group with a distinct
        // key, so the composer can tell the two branches apart when highlighted changes between
        // compositions.
        if (this.highlighted) {
            composer.startReplaceGroup(1567834672);
            tint = ComposeJava.getOnPrimary_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1567836750);
            tint = ComposeJava.getPrimary_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
            composer.endReplaceGroup();
        }

        ComposeJava.Icon_ww6aTOc(
                icon,
                null,
                ComposeJava.padding_3ABfNKs(Modifier.Companion, ComposeJava.Dp_constructor_impl((float) 12)),
                tint,
                composer,
                432,
                0
        );

        // Closes the trace section opened above, behind the same check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
    public GuideComposables(boolean highlighted) {
        this.highlighted = highlighted;
    }
}
