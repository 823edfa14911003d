/*
 * Repeats one of three composable calls using values captured at construction. Kind 0 calls
 * BreathCard, kind 1 calls BreatheSessionScreen, and any other kind calls VersionSection. Each
 * branch casts the three generic fields to different types, so the stored values must match the
 * kind or invoke fails with a ClassCastException. In every branch the stored flags get bit 0 set
 * and pass through updateChangedFlags, while extraFlags is passed through as it is.
 */
package ui.breathe;

import app.breathing.BreathPattern;
import profile.ReleaseNotesScreenKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final Object primary;
    public final boolean enabled;
    public final Object secondary;
    public final Object tertiary;
    public final int flags;
    public final int extraFlags;

    /**
     * Fixes the kind at 1, for the session screen. Its parameter order differs from the general
     * constructor: enabled comes second and the two callbacks follow it.
     */
    public ScreenContentLambda(BreathPattern primary, boolean enabled, Function0 secondary, Function1 tertiary, int flags, int extraFlags) {
        this.kind = 1;
        this.primary = primary;
        this.enabled = enabled;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    /**
     * The general constructor takes the kind last. For kind 0, secondary must be a Function0 and
     * tertiary a Modifier. For kinds other than 0 and 1, primary and secondary must be Strings and
     * tertiary a List.
     */
    public ScreenContentLambda(Object primary, Object secondary, Object tertiary, boolean enabled, int flags, int extraFlags, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.enabled = enabled;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object primary, Object secondary) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) primary;
                ((Integer) secondary).getClass();
                BreatheScreenKt.BreathCard(
                        (BreathPattern) this.primary,
                        (Function0) this.secondary,
                        (Modifier) this.tertiary,
                        this.enabled,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1),
                        this.extraFlags
                );
                return Unit.INSTANCE;
            case 1:
                Composer chartComposer = (Composer) primary;
                ((Integer) secondary).intValue();
                // Bit 0 is set on the stored flags before updateChangedFlags, e.g. 4 becomes 5.
                // Kind 0 and the default branch do the same.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                BreatheSessionScreenKt.BreatheSessionScreen(
                        (BreathPattern) this.primary,
                        this.enabled,
                        (Function0) this.secondary,
                        (Function1) this.tertiary,
                        chartComposer,
                        changedFlags,
                        this.extraFlags
                );
                return Unit.INSTANCE;
            default:
                Composer ReleaseNotesComposer = (Composer) primary;
                ((Integer) secondary).getClass();
                ReleaseNotesScreenKt.VersionSection(
                        (String) this.primary,
                        (String) this.secondary,
                        (List) this.tertiary,
                        this.enabled,
                        ReleaseNotesComposer,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1),
                        this.extraFlags
                );
                return Unit.INSTANCE;
        }
    }
}
