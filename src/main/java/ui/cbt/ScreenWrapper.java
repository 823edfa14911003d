/*
 * Recompose lambda for four small composables, chosen by kind: 0 for drawMoodRow, 1 for
 * DisclaimerBar, 2 for TodayGuideCardChanged, and any other value for drawMoodEntryCard. The data
 * and extra fields are typed per kind and cast in invoke.
 */
package ui.cbt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.chat.MoodEntry;
import app.ui.components.CommonComponents;
import app.ui.records.RecordsScreenKt;
import ui.home.HomeScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScreenWrapper implements Function2 {
    public final Object data;
    public final int changed;
    public final Object extra;
    public final int flags;
    public final int kind;

    /**
     * Generic constructor for kinds 1 and up, where extra is a Modifier. Kind 0 casts extra to
     * Function1, so it needs the other constructor.
     */
    public ScreenWrapper(Object value, Modifier modifier, int flags, int changed, int type) {
        this.kind = type;
        this.data = value;
        this.extra = modifier;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * Fixes kind 0: the string, the flags argument and the Function1 go to drawMoodRow.
     */
    public ScreenWrapper(String data, int flags, Function1 extra, int changed) {
        this.kind = 0;
        this.data = data;
        this.flags = flags;
        this.extra = extra;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object number) {
        switch(this.kind) {
            case 0:
                ((Integer)number).getClass();
                // For kind 0, flags is an ordinary argument and changed is the changed word.
                ExerciseWizardScreenKt.drawMoodRow(((String)this.data), this.flags, (Function1)this.extra, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 1:
                ((Integer)number).intValue();
                // Every branch sets bit 0 of the changed word through updateChangedFlags.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // For the other kinds the roles swap: flags becomes the changed word, and changed
                // is passed unmodified as the final argument.
                CommonComponents.DisclaimerBar(((String)this.data), ((Modifier)this.extra), (Composer)composer, updatedFlags, this.changed);
                break;
            case 2:
                ((Integer)number).getClass();
                HomeScreenKt.TodayGuideCardChanged((Function0)this.data, (Modifier)this.extra, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.changed);
                break;
            default:
                ((Integer)number).getClass();
                RecordsScreenKt.drawMoodEntryCard((MoodEntry)this.data, (Modifier)this.extra, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.changed);
        }

        return Unit.INSTANCE;
    }
}
