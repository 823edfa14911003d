/*
 * Captures every argument of one BreathCircle call, including its changed flags, and repeats that
 * call when invoked with a composer, returning Unit.
 */
package ui.breathe;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class LabelComposable implements Function2 {
    public final String title;
    public final float ratio;
    public final int count;
    public final String subtitle;
    public final float spacing;
    public final long duration;
    public final boolean enabled;
    /**
     * onClick is passed on to BreathCircle as it is and is never invoked here.
     */
    public final Function0 onClick;
    public final int flags;

    public LabelComposable(String title, float ratio,int count,String subtitle,float spacing,long duration, boolean enabled, Function0 onClick, int flags) {
        this.title = title;
        this.ratio = ratio;
        this.count = count;
        this.subtitle = subtitle;
        this.spacing = spacing;
        this.duration = duration;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The Integer cast only checks changed. flags come from the field and pass through
        // with the force bit set.
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // Every argument comes from the captured fields rather than from invoke's arguments, so a
        // rerun draws the circle with the values of the original call; a stored flags of 4 is
        // passed as 5.
        BreathCircleKt.BreathCircle(
                this.title,
                this.ratio,
                this.count,
                this.subtitle,
                this.spacing,
                this.duration,
                this.enabled,
                this.onClick,
                composer2,
                this.flags | 1
        );
        return Unit.INSTANCE;
    }
}
