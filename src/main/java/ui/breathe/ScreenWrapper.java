package ui.breathe;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.breathing.BreathPattern;
import app.chat.dao.SafetyPlan;
import functions.ComposableFunction2;
import functions.NodeFactory;
import functions.OneArgFunction;
import support.core.AnyFunction;
import support.core.UnitValue;
import wellbeing.ChangesScreenKt;

import java.util.List;

/**
 * Restart lambda for two screens: kind 0 re-runs SessionPattern and kind 1 re-runs ChangesScreen.
 * callback is stored as AnyFunction and cast to OneArgFunction for kind 0 or NodeFactory for kind
 * 1, so the constructor must match the kind.
 */
public final class ScreenWrapper implements ComposableFunction2 {
    public final int kind;
    public final Object secondary;
    public final AnyFunction callback;
    public final NodeFactory onClick;
    public final NodeFactory onAction;
    public final int flags;
    public final Object primary;

    public ScreenWrapper(BreathPattern primary, String secondary, OneArgFunction callback, NodeFactory onClick, NodeFactory onAction, int flags) {
        kind = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.callback = callback;
        this.onClick = onClick;
        this.onAction = onAction;
        this.flags = flags;
    }

    /**
     * callback is taken last here but passed fifth to ChangesScreen, after onClick and onAction.
     */
    public ScreenWrapper(List items, SafetyPlan secondary, NodeFactory onClick, NodeFactory onAction, NodeFactory callback, int flags) {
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
                NodeFactory onAction = this.onAction;
                // flags are forwarded unchanged. Only the other branch adjusts them.
                int flags = this.flags;
                BreatheSessionScreenKt.SessionPattern(
                        (BreathPattern) this.primary,
                        (String) this.secondary,
                        (OneArgFunction) this.callback,
                        this.onClick,
                        onAction,
                        composer,
                        flags
                );
                return UnitValue.INSTANCE;
            // Any kind other than 0 is treated as the ChangesScreen case.
            default:
                chartComposer = (Composer) primary;
                ((Integer) secondary).intValue();
                // Bit 0 is set before updateChangedFlags, e.g. stored flags 6 become 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SafetyPlan secondaryCopy = (SafetyPlan) this.secondary;
                ChangesScreenKt.ChangesScreen(
                        (List) this.primary,
                        secondaryCopy,
                        this.onClick,
                        this.onAction,
                        (NodeFactory) this.callback,
                        chartComposer,
                        updateChangedFlags
                );
                return UnitValue.INSTANCE;
        }
    }
}
