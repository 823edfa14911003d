/*
 * Renders a text button for the secondary menu MutableState, whose click action is a
 * FlagToggleAction built on first composition and remembered in a replace group. Nothing is
 * compared on later runs, so the same action is reused for as long as the slot lives. The label
 * comes from ComposableSingletons.lambda20.
 */
package profile;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import ui.breathe.FlagToggleAction;

public final class ProfileSecondaryButton implements Function2 {
    public final MutableState $secondaryMenuShown$delegate;

    public ProfileSecondaryButton(MutableState secondaryMenuShown) {
        this.$secondaryMenuShown$delegate = secondaryMenuShown;
    }

    @Override // functions.ComposableFunction2
    public final Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-60803035, i, -1, "com.melvovel.life.ui.profile.ProfileScreen.<anonymous> (ProfileScreen.kt:450)");
        }
        composer.startReplaceGroup(316461172);
        Object it = composer.rememberedValue();
        // Since creation depends only on the empty marker, a new MutableState passed later leaves
        // the cached action holding the original one.
        if (it == Composer.Companion.getEmpty()) {
            it = new FlagToggleAction(this.$secondaryMenuShown$delegate, 19);
            composer.updateRememberedValue(it);
        }
        final Function0 action = (Function0) it;
        composer.endReplaceGroup();
        // The default mask 510 covers bits 1 through 8, enabled included, so this button takes the
        // default enabled value rather than the false argument.
        ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, ComposableSingletons.lambda20, composer, 805306374, 510);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
