/*
 * Compose content lambda that shows the step's hint in bodyMedium, colored onSurfaceVariant and
 * padded 14 dp on every side. Typography and color come from the MaterialTheme the composer
 * provides each time the body runs.
 */
package ui.cbt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import app.breathing.ExerciseStep;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.ui.components.ComposeJava;

public final class StepText implements Function2 {
    public final ExerciseStep step;

    public StepText(ExerciseStep step) {
        this.step = step;
    }

    @Override
    public final Object invoke(Object composer, Object number) {
        // Unboxes the flags from the generic call and returns Unit after the typed body runs.
        this.invoke((Composer)composer, ((Number)number).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int flags) {
        // A redraw is skipped only when bits 0 and 1 equal 2 and the composer is skipping.
        if ((flags & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -1576545907,
                        flags,
                        -1,
                        "com.melvovel.life.ui.cbt.StepContent.<anonymous>.<anonymous> (ExerciseWizardScreen.kt:330)"
                );
            }

            String text = this.step.hint;
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeFlag = MaterialTheme.$stable;
            TextStyle style = theme.getTypography(composer, themeFlag).getBodyMedium();
            long color = ComposeJava.getOnSurfaceVariant_0d7_KjU(theme.getColorScheme(composer, themeFlag));
            // padding_3ABfNKs applies the same 14 dp inset to all four sides of an empty Modifier.
            Modifier modifier = ComposeJava.padding_3ABfNKs(
                    Modifier.Companion,
                    ComposeJava.Dp_constructor_impl(14)
            );

            // Default mask 65528 clears bits 1 and 2, so the modifier and color passed here are
            // used, while fontSize through onTextLayout take defaults. The 48 in the changed word
            // sets the bits that belong to the modifier parameter.
            ComposeJava.Text__4IGK_g(
                    text,
                    modifier,
                    color,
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
                    style,
                    composer,
                    48,
                    0,
                    65528
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
