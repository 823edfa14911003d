/*
 * Recompose lambda that redraws one text-taking composable chosen by kind: 0 for drawSavedContent,
 * 1 for BreathingEmblemWithFlags, and any other value for showDisclaimerBullet.
 */
package ui.cbt;

import androidx.compose.runtime.Composer;

import app.fentato.FentaToComponents;
import profile.AboutScreenKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableText implements Function2 {
    public final String text;
    public final int changed;
    public final int kind;

    public ComposableText(String text, int changed, int type) {
        this.kind = type;
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object number) {
        ((Integer)number).getClass();
        // The Integer argument is only null-checked through getClass; what reaches the composable
        // is the stored changed word with bit 0 set by | 1.
        switch(this.kind) {
            case 0:
                ExerciseWizardScreenKt.drawSavedContent(this.text, (Composer)composer, this.changed | 1);
                break;
            case 1:
                FentaToComponents.BreathingEmblemWithFlags(this.text, (Composer)composer, this.changed | 1);
                break;
            default:
                AboutScreenKt.showDisclaimerBullet(this.text, (Composer)composer, this.changed | 1);
        }

        return Unit.INSTANCE;
    }
}
