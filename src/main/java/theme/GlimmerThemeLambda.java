package theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import support.core.A_2;

public final class GlimmerThemeLambda implements q1.e_2 {
    public final int changed;
    public final q1.e_2 content;
    public final boolean darkTheme;
    public final int mask;

    public GlimmerThemeLambda(boolean darkTheme, q1.e_2 content, int changed, int mask) {
        this.darkTheme = darkTheme;
        this.content = content;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object p1, Object i) {
        // Re-runs GlimmerTheme with the captured arguments. OR-ing 1 into changed sets the low bit
        // so this restart is not skipped.
        ChangesNoticeLambda.GlimmerTheme(this.darkTheme, this.content, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.mask);
        return A_2.a;
    }
}
