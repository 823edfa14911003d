/*
 * Recompose lambda for seven composables that share one shape: content, modifier, block and two
 * int words. Kind chooses the composable: 0 ExerciseCardRestart, 1 SectionHeader, 2 WarmGradient,
 * 3 updateEmergencyTile, 4 updateHotDialChip, 5 TodayCheckInCardChanged, and any other value
 * drawJournalCard. The three constructors differ only in parameter order and in the static type of
 * block, and they all fill the same fields. invoke casts content and block per kind, so each
 * instance must be built with the content type and block arity its kind expects.
 */
package ui.cbt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import app.breathing.Exercise;
import app.breathing.Helpline;
import app.chat.JournalItem;
import app.chat.MoodEntry;
import app.crisis.CrisisScreenKt;
import app.ui.components.CommonComponents;
import app.ui.records.RecordsScreenKt;
import ui.home.HomeScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Function;
import kotlin.Unit;

public final class SectionContent implements Function2 {
    public final int changed2;
    public final Modifier modifier;
    public final Object content;
    public final Function block;
    public final int changed;
    public final int kind;

    /**
     * Fixes kind 2, the only case with List content, which WarmGradient receives after the
     * modifier.
     */
    public SectionContent(Modifier modifier, List content, Function2 block, int changed, int changed2) {
        this.kind = 2;
        this.modifier = modifier;
        this.content = content;
        this.block = block;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Takes kind from the caller and suits callees that want content, modifier, then block, as
     * SectionHeader, updateEmergencyTile and drawJournalCard do.
     */
    public SectionContent(Object content, Modifier modifier, Function block, int changed, int changed2, int kind) {
        this.kind = kind;
        this.content = content;
        this.modifier = modifier;
        this.block = block;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Takes kind from the caller and accepts only a Function0 block. It suits callees that take
     * content, block, then modifier: ExerciseCardRestart, updateHotDialChip and
     * TodayCheckInCardChanged.
     */
    public SectionContent(Object content, Function0 block, Modifier modifier, int changed, int changed2, int kind) {
        this.kind = kind;
        this.content = content;
        this.block = block;
        this.modifier = modifier;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composer, Object number) {
        switch(this.kind) {
            case 0:
                ((Integer)number).getClass();
                // In every kind, changed2 is forwarded untouched as the final argument; only
                // changed is adjusted.
                CbtHomeScreenKt.ExerciseCardRestart(
                        (Exercise)this.content, (Function0)this.block, this.modifier,
                        (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed2
                );
                break;
            case 1:
                ((Integer)number).intValue();
                // Every kind sets bit 0 through updateChangedFlags.
                CommonComponents.SectionHeader(
                        (String)this.content, this.modifier, (Function2)this.block,
                        (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        this.changed2
                );
                break;
            case 2:
                ((Integer)number).intValue();
                // Arguments follow the first constructor's order: the modifier, the List, then the
                // Function2 block.
                CommonComponents.WarmGradient(
                        this.modifier, (List)this.content, (Function2)this.block,
                        (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        this.changed2
                );
                break;
            case 3:
                ((Integer)number).getClass();
                // Kind 3 needs a Helpline as content and a Function0 click block.
                CrisisScreenKt.updateEmergencyTile(
                        (Helpline)this.content, this.modifier, (Function0)this.block,
                        (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed2
                );
                break;
            case 4:
                ((Integer)number).getClass();
                CrisisScreenKt.updateHotDialChip(
                        (String)this.content, (Function0)this.block, this.modifier,
                        (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed2
                );
                break;
            case 5:
                ((Integer)number).getClass();
                HomeScreenKt.TodayCheckInCardChanged(
                        (MoodEntry)this.content, (Function0)this.block, this.modifier,
                        (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed2
                );
                break;
            default:
                ((Integer)number).getClass();
                // Reached for kind 6 and any other unlisted value, so content must be a
                // JournalItem.
                RecordsScreenKt.drawJournalCard(
                        (JournalItem)this.content, this.modifier, (Function0)this.block,
                        (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed2
                );
        }

        return Unit.INSTANCE;
    }
}
