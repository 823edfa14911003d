/*
 * Renders a text button whose click action is a FlagToggleAction built around the MutableState
 * passed in, cached once per composition slot. Unlike the confirm button it checks no input for
 * change: the action is created only while the remembered slot is empty and reused on every later
 * recomposition. Its label comes from a shared ComposableSingletons lambda.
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

public final class ProfileDangerButton implements Function2 {
    public final MutableState $dangerMenuShown$delegate;

    public ProfileDangerButton(MutableState dangerMenuShown) {
        this.$dangerMenuShown$delegate = dangerMenuShown;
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
            ComposerKt.traceEventStart(-2040466042, i, -1, "com.melvovel.life.ui.profile.ProfileScreen.<anonymous> (ProfileScreen.kt:474)");
        }
        composer.startReplaceGroup(316489432);
        Object it = composer.rememberedValue();
        // Only the empty check guards creation, so if another MutableState is passed later the
        // cached action still holds the first one.
        if (it == Composer.Companion.getEmpty()) {
            it = new FlagToggleAction(this.$dangerMenuShown$delegate, 20);
            composer.updateRememberedValue(it);
        }
        final Function0 action = (Function0) it;
        composer.endReplaceGroup();
        // In the default mask 510 the bit of value 4 covers the enabled slot, so that slot takes
        // its default and the false argument is ignored.
        ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, ComposableSingletons.lambda23, composer, 805306374, 510);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
