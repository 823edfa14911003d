/*
 * Restart callback that re-runs GlimmerTheme with the theme flag, content, changed flags and mask
 * it captured. It returns Unit to satisfy the Function2 contract.
 */
package theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GlimmerThemeLambda implements Function2 {
    public final int changed;
    public final Function2 content;
    public final boolean darkTheme;
    public final int mask;

    public GlimmerThemeLambda(boolean darkTheme, Function2 content, int changed, int mask) {
        this.darkTheme = darkTheme;
        this.content = content;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object p1, Object i) {
        // The lowest bit is set on the stored flags before updateChangedFlags normalises them. The
        // mask passes through unchanged.
        GlimmerThemeKt.GlimmerTheme(this.darkTheme, this.content, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.mask);
        return Unit.INSTANCE;
    }
}
