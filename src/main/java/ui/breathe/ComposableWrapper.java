/*
 * Stores the sound flag, phase index, round and changed flags from one BeepOnChange call, so that
 * the call can be repeated with the same values when a composer is supplied.
 */
package ui.breathe;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Restart lambda that re-runs BeepOnChange with the stored values.
 */
public final class ComposableWrapper implements Function2 {
    public final boolean soundEnabled;
    public final int phaseIdx;
    public final int round;
    public final int changed;

    public ComposableWrapper(boolean soundEnabled, int phaseIdx, int round, int changed) {
        this.soundEnabled = soundEnabled;
        this.phaseIdx = phaseIdx;
        this.round = round;
        this.changed = changed;
    }
    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument passed to invoke is only type-checked, and the stored changed value
        // is used instead, so a stored 6 reaches BeepOnChange as 7.
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // changed comes after the composer, with the force bit set.
        BreatheSessionScreenKt.BeepOnChange(
                this.soundEnabled,
                this.phaseIdx,
                this.round,
                composer2,
                this.changed | 1
        );
        return Unit.INSTANCE;
    }
}
