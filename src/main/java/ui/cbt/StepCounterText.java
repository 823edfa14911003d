/*
 * Compose content lambda that shows a step's placeholder text in the bodyMedium style and numbers
 * it when the step takes several inputs. For steps whose inputCount is above 1, each "……" in the
 * placeholder is replaced by the one-based position, index + 1. This gives each input field its
 * own label.
 */
package ui.cbt;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;

import app.breathing.ExerciseStep;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.text.StringsKt;
import app.ui.components.ComposeJava;

public final class StepCounterText implements Function2 {
    public final ExerciseStep step;
    public final int index;

    public StepCounterText(ExerciseStep step, int index) {
        this.step = step;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object number) {
        // Bridge from the generic Function2 call: it unboxes the flags, runs the typed body, and
        // returns Unit.
        this.invoke((Composer)composer, ((Number)number).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int flags) {
        // Skipped only when the low two bits are 2 and the composer can skip; any change draws the
        // text again.
        if ((flags & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        1849164632,
                        flags,
                        -1,
                        "com.melvovel.life.ui.cbt.StepContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ExerciseWizardScreen.kt:365)"
                );
            }

            ExerciseStep step = this.step;
            int inputCount = step.inputCount;
            String placeholder = step.placeholder;

            String text;
            if (inputCount > 1) {
                int displayIndex = this.index + 1;
                // Example: index 1 with placeholder "Thought ……" becomes "Thought 2". replace
                // swaps every occurrence, case-sensitively.
                text = StringsKt.replace(placeholder, "……", String.valueOf(displayIndex), false);
            } else {
                // With one input or none, the placeholder shows unchanged, even if it holds "……".
                text = placeholder;
            }

            TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium();

            // Default mask 65534 sets bits 1 through 15, so every parameter between the text and
            // the style takes its default. The text and the bodyMedium style are the values used.
            ComposeJava.Text__4IGK_g(
                    text,
                    null,
                    0L,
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
                    0,
                    0,
                    65534
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
