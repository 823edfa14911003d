package ui.breathe;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.breathing.BreathPattern;
import app.chat.dao.SafetyPlan;
import app.crisis.SafetyPlanScreenKt;
import ui.cbt.CbtHomeScreenKt;

public final class BreatheScreenRouter implements q1.e_2 {
    public final d1.e_2 callback;
    public final int kind;
    public final Object target;
    public final int changed;
    public final Object padding;

    /**
     * kind picks the screen, and target, callback and padding are cast to that screen's parameter
     * types. A field of the wrong type throws ClassCastException in invoke.
     */
    public BreatheScreenRouter(Object target, d1.e_2 callback, Object padding, int changed, int kind) {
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
                // Bit 0 is set on the saved changed flags before the screen is called again, so
                // the restarted call counts as forced.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BreatheScreenKt.BreatheHomeScreen((q1.c_2) this.target, (q1.c_2) this.callback, (PaddingValues) this.padding, (Composer) obj, updateChangedFlags);
                support.core.A_2 unitValue = support.core.A_2.a;
                return unitValue;
            }
            case 1: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // For kind 1 the padding field holds a second callback, not padding values.
                BreatheSessionScreenKt.BreatheDetailScreen((BreathPattern) this.target, (q1.a_2) this.callback, (q1.a_2) this.padding, (Composer) obj, updateChangedFlags);
                support.core.A_2 unitValue = support.core.A_2.a;
                return unitValue;
            }
            case 2: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CbtHomeScreenKt.CbtHomeScreen((q1.c_2) this.target, (q1.a_2) this.callback, (PaddingValues) this.padding, (Composer) obj, updateChangedFlags);
                support.core.A_2 unitValue = support.core.A_2.a;
                return unitValue;
            }
            // Any kind other than 0, 1 or 2 opens the safety plan screen.
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SafetyPlanScreenKt.SafetyPlanScreen((SafetyPlan) this.target, (q1.e_2) this.callback, (q1.a_2) this.padding, (Composer) obj, updateChangedFlags);
                support.core.A_2 unitValue2 = support.core.A_2.a;
                return unitValue2;
            }
        }
    }
}
