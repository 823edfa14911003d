/*
 * Recompose lambda with two kinds, picked by constructor. Kind 0 redraws drawFinishedContent for
 * an Exercise and a Map, and kind 1 redraws miniStat for a label and a Modifier. The content and
 * extra fields are typed per kind, so the casts in invoke hold only for values set by the matching
 * constructor.
 */
package ui.cbt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.Map;

import app.breathing.Exercise;
import profile.ProfileScreenKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ListContent implements Function2 {
    public final int changed2;
    public final Object content;
    public final Object extra;
    public final int number;
    public final int changed;
    public final int kind;

    public ListContent(Exercise content, Map extra, int number, int changed, int changed2) {
        this.kind = 0;
        this.content = content;
        this.extra = extra;
        this.number = number;
        this.changed = changed;
        this.changed2 = changed2;
    }

    public ListContent(String content, int number, Modifier extra, int changed, int changed2) {
        this.kind = 1;
        this.content = content;
        this.number = number;
        this.extra = extra;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composer, Object number) {
        ((Integer)number).getClass();
        switch(this.kind) {
            case 0:
                // For kind 0, changed is a plain argument of drawFinishedContent and changed2 is
                // the changed word, so bit 0 goes on changed2 here.
                ExerciseWizardScreenKt.drawFinishedContent(
                        (Exercise)this.content, (Map)this.extra,
                        this.number, this.changed, (Composer)composer, this.changed2 | 1
                );
                break;
            default:
                // For kind 1 the roles swap: changed gets bit 0 and changed2 follows it unchanged.
                ProfileScreenKt.miniStat(
                        (String)this.content, this.number, (Modifier)this.extra,
                        (Composer)composer, this.changed | 1, this.changed2
                );
        }

        return Unit.INSTANCE;
    }
}
