/*
 * Repeats either an InputSection call (kind 0) or a ChangesScreen call (any other kind) using
 * arguments captured at construction, and returns Unit. Each constructor fixes its own kind. The
 * first stores a BreathPattern, a String and a one-argument callback for the input section. The
 * second stores a list, a SafetyPlan and three no-argument actions for the changes screen. Both
 * branches set bit 0 of the stored flags and run them through updateChangedFlags.
 */
package ui.breathe;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.breathing.BreathPattern;
import app.chat.dao.SafetyPlan;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.Unit;
import wellbeing.ChangesScreenKt;

import java.util.List;

public final class ScreenWrapper implements Function2 {
    public final int kind;
    public final Object secondary;
    /**
     * Typed as Function because it holds a Function1 for kind 0 and a Function0 for kind 1; each
     * branch casts it back to its own type.
     */
    public final Function callback;
    public final Function0 onClick;
    public final Function0 onAction;
    public final int flags;
    public final Object primary;

    public ScreenWrapper(BreathPattern primary, String secondary, Function1 callback, Function0 onClick, Function0 onAction, int flags) {
        kind = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.callback = callback;
        this.onClick = onClick;
        this.onAction = onAction;
        this.flags = flags;
    }

    /**
     * The callback parameter comes last here but is stored in the same field, and ChangesScreen
     * receives it after onClick and onAction.
     */
    public ScreenWrapper(List items, SafetyPlan secondary, Function0 onClick, Function0 onAction, Function0 callback, int flags) {
        kind = 1;
        this.primary = items;
        this.secondary = secondary;
        this.onClick = onClick;
        this.onAction = onAction;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object primary, Object secondary) {
        Composer composer;
        Composer chartComposer;
        switch (kind) {
            case 0:
                composer = (Composer) primary;
                ((Integer) secondary).getClass();
                Function0 onAction = this.onAction;
                // Bit 0 is set before updateChangedFlags, as in the other branch.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // InputSection takes no second flags value, only this one; for example, a stored 2
                // is passed as updateChangedFlags(3).
                InputSectionKt.InputSection(
                        (BreathPattern) this.primary,
                        (String) this.secondary,
                        (Function1) this.callback,
                        this.onClick,
                        onAction,
                        composer,
                        flags
                );
                return Unit.INSTANCE;
            default:
                chartComposer = (Composer) primary;
                ((Integer) secondary).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SafetyPlan secondaryCopy = (SafetyPlan) this.secondary;
                ChangesScreenKt.ChangesScreen(
                        (List) this.primary,
                        secondaryCopy,
                        this.onClick,
                        this.onAction,
                        (Function0) this.callback,
                        chartComposer,
                        updateChangedFlags
                );
                return Unit.INSTANCE;
        }
    }
}
