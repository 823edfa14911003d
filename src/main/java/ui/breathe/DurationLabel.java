/*
 * Draws a text label for one BreathPhase, built from the phase label, a space, its duration in
 * seconds and an s. The label uses the theme's labelMedium style and onSurfaceVariant colour, with
 * padding around it. The two-argument invoke unboxes the composer and changed flags and forwards
 * them to the composable invoke, which may skip its whole body.
 */
package ui.breathe;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.MaterialTheme;
import app.ui.components.ComposeJava;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import app.breathing.BreathPhase;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DurationLabel implements Function2 {
    public final BreathPhase session;
    @Override
    public final Object invoke(Object primary, Object secondary) {
        invoke((Composer) primary, ((Number) secondary).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // When the low two bits of changed equal 2 (for example 2 or 6, but not 3) and the
        // composer allows skipping, nothing is drawn and the composer jumps to the end of the
        // group.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        // The trace start and trace end sit behind the same check, so they pair up while tracing
        // stays on.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -1777800681,
                    changed,
                    -1,
                    "com.melvovel.life.ui.breathe.BreatheDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BreatheSessionScreen.kt:558)"
            );
        }

        // For an integral durationMillis the division truncates, so 4500 gives the label followed
        // by " 4s".
        String labelText = this.session.label + " " + (this.session.durationMillis / 1000) + "s";

        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int materialThemeStable = MaterialTheme.$stable;
        TextStyle labelMedium = materialTheme.getTypography(composer, materialThemeStable).getLabelMedium();
        long onSurfaceVariant = ComposeJava.getOnSurfaceVariant_0d7_KjU(materialTheme.getColorScheme(composer, materialThemeStable));

        ComposeJava.Text__4IGK_g(
                labelText,
                ComposeJava.padding_VpY3zN4(
                        Modifier.Companion,
                        ComposeJava.Dp_constructor_impl((float) 10),
                        ComposeJava.Dp_constructor_impl((float) 6)
                ),
                onSurfaceVariant,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                labelMedium,
                composer,
                48,
                0,
                65528
        );

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
    public DurationLabel(BreathPhase session) {
        this.session = session;
    }
}
