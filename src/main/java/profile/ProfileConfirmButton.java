/*
 * Renders a text button whose click action is built from the onConfirm callback and the confirm
 * MutableState and cached in the composition. The action is rebuilt only when onConfirm changes or
 * the slot is still empty, so the state holder is captured once, when the action is built. The
 * button's label comes from a shared lambda in ComposableSingletons.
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
import ui.journal.ProfileNavigator;

public final class ProfileConfirmButton implements Function2 {
    public final MutableState $confirmState$delegate;
    public final Function0 $onConfirm;

    public ProfileConfirmButton(Function0 onConfirm, MutableState confirmState) {
        this.$onConfirm = onConfirm;
        this.$confirmState$delegate = confirmState;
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
            ComposerKt.traceEventStart(-332857629, i, -1, "com.melvovel.life.ui.profile.ProfileScreen.<anonymous> (ProfileScreen.kt:490)");
        }
        // The fixed-key replace group scopes the remembered slot, so startReplaceGroup and
        // endReplaceGroup must stay paired around the lookup.
        composer.startReplaceGroup(316504250);
        Function0 onConfirm = this.$onConfirm;
        // changed compares onConfirm with the value stored in the previous composition; a new
        // callback returns true and forces a new action, so clicks never keep a stale callback.
        boolean changed = composer.changed(onConfirm);
        Object it = composer.rememberedValue();
        if (changed || it == Composer.Companion.getEmpty()) {
            it = new ProfileNavigator(onConfirm, this.$confirmState$delegate, 1);
            composer.updateRememberedValue(it);
        }
        final Function0 action = (Function0) it;
        composer.endReplaceGroup();
        // The default mask 510 sets bits 1 through 8, so modifier, enabled and the styling slots
        // take their defaults and the false passed for enabled has no effect.
        ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, ComposableSingletons.lambda26, composer, 805306368, 510);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
