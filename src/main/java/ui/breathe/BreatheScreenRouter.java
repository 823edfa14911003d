/*
 * Restart block for four screens with the same call shape: kind picks which screen function to
 * call, and target, callback and padding are cast to that screen's parameter types. Kinds 0 and 2
 * treat padding as PaddingValues, while kinds 1 and 3 use it as a Function0. Each call forwards
 * the composer it receives and re-derives the changed flags from the stored value.
 */
package ui.breathe;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.breathing.BreathPattern;
import app.chat.dao.SafetyPlan;
import app.crisis.SafetyPlanScreenKt;
import ui.cbt.CbtHomeScreenKt;

public final class BreatheScreenRouter implements kotlin.jvm.functions.Function2 {
    /**
     * Held as a plain kotlin.Function so one field can serve as a Function1, Function0 or
     * Function2 depending on kind.
     */
    public final kotlin.Function callback;
    public final int kind;
    /**
     * A BreathPattern for kind 1, a SafetyPlan for the default branch, and a Function1 for kinds 0
     * and 2.
     */
    public final Object target;
    /**
     * Changed flags captured from the screen's original call, reused on each restart.
     */
    public final int changed;
    public final Object padding;

    public BreatheScreenRouter(Object target, kotlin.Function callback, Object padding, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
        this.padding = padding;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // Setting bit 0 before updateChangedFlags is the usual Compose restart pattern; it
                // forces the screen to recompose instead of skipping on stale flags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BreatheScreenKt.BreatheHomeScreen((kotlin.jvm.functions.Function1) this.target, (kotlin.jvm.functions.Function1) this.callback, (PaddingValues) this.padding, (Composer) obj, updateChangedFlags);
                kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
                return unitValue;
            }
            case 1: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Here padding carries a second Function0 rather than PaddingValues.
                BreatheSessionScreenKt.BreatheDetailScreen((BreathPattern) this.target, (kotlin.jvm.functions.Function0) this.callback, (kotlin.jvm.functions.Function0) this.padding, (Composer) obj, updateChangedFlags);
                kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
                return unitValue;
            }
            case 2: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CbtHomeScreenKt.CbtHomeScreen((kotlin.jvm.functions.Function1) this.target, (kotlin.jvm.functions.Function0) this.callback, (PaddingValues) this.padding, (Composer) obj, updateChangedFlags);
                kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
                return unitValue;
            }
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Every kind other than 0, 1 and 2 lands here, so target must then be a SafetyPlan
                // and callback a Function2.
                SafetyPlanScreenKt.SafetyPlanScreen((SafetyPlan) this.target, (kotlin.jvm.functions.Function2) this.callback, (kotlin.jvm.functions.Function0) this.padding, (Composer) obj, updateChangedFlags);
                kotlin.Unit unitValue2 = kotlin.Unit.INSTANCE;
                return unitValue2;
            }
        }
    }
}
