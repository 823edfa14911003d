package ui.cbt;

import androidx.compose.runtime.Composer;

import app.fentato.FentaToComponents;
import profile.AboutScreenKt;

public final class ComposableText implements q1.e_2 {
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
        switch(this.kind) {
            case 0:
                // Each target takes the composer and flags before the text.
                ExerciseWizardScreenKt.drawSavedContent((Composer)composer, this.changed, this.text);
                break;
            case 1:
                FentaToComponents.BreathingEmblemWithFlags((Composer)composer, this.changed, this.text);
                break;
            default:
                AboutScreenKt.showDisclaimerBullet((Composer)composer, this.changed, this.text);
        }

        return support.core.A_2.a;
    }
}
