/*
 * Repeats a chart-related composable call using values captured at construction. Kind 0 calls
 * PhaseDots, and every other kind calls SleepBarChart; both receive items, an index and a
 * modifier. Each branch sets bit 0 of the stored flags before updateChangedFlags, passes
 * extraFlags through as it is, and returns Unit.
 */
package ui.breathe;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui.components.ChartsKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.List;

public final class SleepChartLambda implements Function2 {
    public final int kind;
    public final List items;
    public final int index;
    public final Modifier modifier;
    public final int flags;
    public final int extraFlags;

    /**
     * Always produces kind 0, for PhaseDots, and takes index before modifier, the same order that
     * PhaseDots uses.
     */
    public SleepChartLambda(List items, int index, Modifier modifier, int flags, int extraFlags) {
        this.kind = 0;
        this.items = items;
        this.index = index;
        this.modifier = modifier;
        this.flags = flags;
        this.extraFlags = extraFlags;

    }

    /**
     * Takes modifier before index and the kind last, matching the order SleepBarChart uses; a kind
     * of 0 passed here still leads to PhaseDots.
     */
    public SleepChartLambda(List items, Modifier modifier, int index, int flags, int extraFlags, int kind) {
        this.kind = kind;
        this.items = items;
        this.modifier = modifier;
        this.index = index;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2;
        switch (kind) {
            case 0:
                composer2 = (Composer) composer;
                ((Integer) changed).getClass();
                // flags | 1 sets bit 0 before updateChangedFlags, as in the chart branches.
                PhaseDotsKt.PhaseDots(
                        this.items,
                        this.index,
                        this.modifier,
                        composer2,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1),
                        this.extraFlags
                );
                return Unit.INSTANCE;
            case 1:
                composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // SleepBarChart receives modifier before index, the reverse of PhaseDots, so the
                // fields are reordered in these calls.
                ChartsKt.SleepBarChart(
                        this.items,
                        this.modifier,
                        this.index,
                        composer2,
                        changedFlags,
                        this.extraFlags
                );
                return Unit.INSTANCE;
            // Any kind other than 0 and 1 makes the same SleepBarChart call as kind 1.
            default:
                Composer chartComposer = (Composer) composer;
                ((Integer) changed).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ChartsKt.SleepBarChart(
                        this.items,
                        this.modifier,
                        this.index,
                        chartComposer,
                        updateChangedFlags,
                        this.extraFlags
                );
                return Unit.INSTANCE;
        }
    }
}
