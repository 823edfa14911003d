package ui.breathe;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Restart lambda that re-runs SessionControl with the stored values.
 */
public final class ComposableWrapper implements Function2 {
    public final boolean enabled;
    public final int index;
    public final int flags;
    public final int extraFlags;

    public ComposableWrapper(boolean enabled, int index, int flags, int extraFlags) {
        this.enabled = enabled;
        this.index = index;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // The callee takes the composer after flags rather than last. flags pass through
        // unchanged, and extraFlags comes last with the force bit set.
        BreatheSessionScreenKt.BeepOnChange(
                this.enabled,
                this.index,
                this.flags,
                composer2,
                this.extraFlags | 1
        );
        return Unit.INSTANCE;
    }
}
