/*
 * Re-runs GlimmerAppRoot with the view model, flag and content it captured, as a restart callback
 * that takes a Composer and an int. Both kind branches make the same call, so kind does not change
 * what runs.
 */
package app.journal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

// Recompose callback for GlimmerAppRoot.
public final class AppRootUpdateLambda implements kotlin.jvm.functions.Function2 {

    public final int kind;
    public final HomeViewModel viewModel;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 content;
    /**
     * These are the flags passed to the first GlimmerAppRoot call, and every restart reuses them.
     */
    public final int changedFlags;

    public AppRootUpdateLambda(HomeViewModel viewModel, boolean enabled, kotlin.jvm.functions.Function1 content, int changedFlags, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return switch (this.kind) {
            case 0 -> {
                Composer composer = (Composer) p1;
                // Bit 0 is ORed in to mark the restarted call as forced, and updateChangedFlags
                // adjusts the flags before they go back into GlimmerAppRoot. The second argument
                // is ignored.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                GlimmerAppRootKt.GlimmerAppRoot(this.viewModel, this.enabled, this.content, composer, updatedFlags);
                yield kotlin.Unit.INSTANCE;
            }
            default -> {
                Composer composer = (Composer) p1;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                GlimmerAppRootKt.GlimmerAppRoot(this.viewModel, this.enabled, this.content, composer, updatedFlags);
                yield kotlin.Unit.INSTANCE;
            }
        };

    }

}
