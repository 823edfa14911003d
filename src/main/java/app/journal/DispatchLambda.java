package app.journal;

import androidx.compose.runtime.Composer;

import java.util.List;

import profile.AboutScreenKt;
import ui.onboarding.OnboardingScreenKt;

// Recompose callbacks for four composables that take a text and one other argument.
public final class DispatchLambda implements q1.e_2 {

    public final int kind;
    public final Object target;
    public final String text;
    public final int changedFlags;

    public DispatchLambda(V.K_2 navController, String text, int changedFlags) {
        this.kind = 0;
        this.target = navController;
        this.text = text;
        this.changedFlags = changedFlags;
    }

    public DispatchLambda(Object target, int changedFlags, int kind, String text) {
        this.kind = kind;
        this.text = text;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer) p1;
        return switch (kind) {
            case 0 -> {
                GlimmerAppRootKt.GlimmerBottomBar((V.K_2) target, text, composer, changedFlags);
                yield support.core.A_2.a;
            }
            case 1 -> {
                GlimmerAppRootKt.GlimmerTopBar(text, (q1.a_2) target, composer, changedFlags);
                yield support.core.A_2.a;
            }
            case 2 -> {
                OnboardingScreenKt.previewNamePage(text, (q1.c_2) target, composer, changedFlags);
                yield support.core.A_2.a;
            }
            default -> {
                AboutScreenKt.showAboutSection(text, (List) target, composer, changedFlags);
                yield support.core.A_2.a;
            }
        };

    }

}
