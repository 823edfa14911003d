/*
 * A recompose callback that calls one of four composables again with its stored text, its target
 * and its stored flags. kind picks the composable and fixes what target must be. 0 needs a
 * NavHostController for GlimmerBottomBar and 1 a Function0 for GlimmerTopBar. 2 needs a Function1
 * for NamePage, and any other value a List for showAboutSection.
 */
package app.journal;

import androidx.compose.runtime.Composer;

import java.util.List;

import profile.AboutScreenKt;
import ui.onboarding.OnboardingScreenKt;

// Recompose callbacks for four composables that take a text and one other argument.
public final class DispatchLambda implements kotlin.jvm.functions.Function2 {

    public final int kind;
    public final Object target;
    public final String text;
    public final int changedFlags;

    /**
     * Shortcut that always builds kind 0, the bottom bar.
     */
    public DispatchLambda(androidx.navigation.NavHostController navController, String text, int changedFlags) {
        this.kind = 0;
        this.target = navController;
        this.text = text;
        this.changedFlags = changedFlags;
    }

    /**
     * The parameter order is target, flags, kind, text. A target of the wrong type for kind throws
     * ClassCastException only once invoke runs.
     */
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
                // Bit 0 is ORed into the stored flags directly, without updateChangedFlags. The
                // second argument of invoke is ignored.
                GlimmerAppRootKt.GlimmerBottomBar((androidx.navigation.NavHostController) target, text, composer, changedFlags | 1);
                yield kotlin.Unit.INSTANCE;
            }
            case 1 -> {
                GlimmerAppRootKt.GlimmerTopBar(text, (kotlin.jvm.functions.Function0) target, composer, changedFlags | 1);
                yield kotlin.Unit.INSTANCE;
            }
            case 2 -> {
                OnboardingScreenKt.NamePage(text, (kotlin.jvm.functions.Function1) target, composer, changedFlags | 1);
                yield kotlin.Unit.INSTANCE;
            }
            default -> {
                AboutScreenKt.showAboutSection(text, (List) target, composer, changedFlags | 1);
                yield kotlin.Unit.INSTANCE;
            }
        };

    }

}
