package app.journal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

// Recompose callback for GlimmerAppRoot.
public final class AppRootUpdateLambda implements q1.e_2 {

    public final int kind;
    public final HomeViewModel viewModel;
    public final boolean enabled;
    public final q1.c_2 content;
    public final int changedFlags;

    public AppRootUpdateLambda(HomeViewModel viewModel, boolean enabled, q1.c_2 content, int changedFlags, int kind) {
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
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                GlimmerAppRootKt.GlimmerAppRoot(this.viewModel, this.enabled, this.content, composer, updatedFlags);
                yield support.core.A_2.a;
            }
            default -> {
                Composer composer = (Composer) p1;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                GlimmerAppRootKt.GlimmerAppRoot(this.viewModel, this.enabled, this.content, composer, updatedFlags);
                yield support.core.A_2.a;
            }
        };

    }

}
