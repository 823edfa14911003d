/*
 * Compose content lambda that draws the wizard's rounded back-arrow icon in the theme's
 * onSurfaceVariant color, with a label matching what a back press does. The label follows the same
 * states that BackHandler reads. With the second flag set, or with the first flag clear on index
 * 0, the icon reads "退出练习" (leave the exercise). Otherwise it reads "上一步" (previous step).
 */
package ui.cbt;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.ui.components.ComposeJava;

public final class BackButtonIcon implements Function2 {
    public final MutableState secondFlag;
    public final MutableState firstFlag;
    public final MutableIntState index;

    public BackButtonIcon(MutableIntState index, MutableState secondFlag, MutableState firstFlag) {
        this.secondFlag = secondFlag;
        this.firstFlag = firstFlag;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Generic entry point: it unboxes the flags, runs the typed composable body, and returns
        // Unit as Function2 requires.
        this.invoke((Composer)composer, ((Number)flags).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int flags) {
        // Skips only when the low two bits equal 2, meaning no parameter changed, and the composer
        // allows skipping; otherwise it draws again.
        if ((flags & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -211679496,
                        flags,
                        -1,
                        "com.melvovel.life.ui.cbt.ExerciseWizardScreen.<anonymous>.<anonymous>.<anonymous> (ExerciseWizardScreen.kt:143)"
                );
            }

            ImageVector icon = ArrowBackKt.getArrowBack(Icons.Rounded.INSTANCE);
            String contentDescription = "退出练习";
            
            // Example: second flag false, first flag false and index 2 give the previous-step
            // label, while index 0 keeps the exit label.
            if (!ExerciseWizardScreenKt.readSecondFlag(this.secondFlag)) {
                if (ExerciseWizardScreenKt.readFirstFlag(this.firstFlag) || this.index.getIntValue() != 0) {
                    contentDescription = "上一步";
                }
            }

            // Passes the null modifier with default mask 4, which marks the third parameter as
            // defaulted; 0 is the changed word.
            ComposeJava.Icon_ww6aTOc(
                    icon,
                    contentDescription,
                    null,
                    ComposeJava.getOnSurfaceVariant_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)),
                    composer,
                    0,
                    4
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
