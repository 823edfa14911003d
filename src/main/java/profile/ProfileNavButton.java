/*
 * Renders a text button whose click action combines the navigator callback with the navigation
 * MutableState and is cached in the composition. A changed navigator rebuilds the action, while an
 * unchanged one reuses the remembered object; the state holder is only read when the action is
 * built. The label is the shared ComposableSingletons.lambda22.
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
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import ui.onboarding.AddComfortHandler;

public final class ProfileNavButton implements Function2 {
    public final Function1 $navigator;
    public final MutableState $navState$delegate;

    public ProfileNavButton(Function1 navigator, MutableState navState) {
        this.$navigator = navigator;
        this.$navState$delegate = navState;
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
            ComposerKt.traceEventStart(-196830332, i, -1, "com.melvovel.life.ui.profile.ProfileScreen.<anonymous> (ProfileScreen.kt:468)");
        }
        // The fixed group key keeps this remembered slot apart from other slots in the parent, so
        // both group calls must stay around the lookup.
        composer.startReplaceGroup(316483137);
        Function1 navigator = this.$navigator;
        // composer.changed stores the current navigator and reports whether it differs from the
        // last one; either that or an empty slot triggers a new AddComfortHandler.
        boolean changed = composer.changed(navigator);
        Object it = composer.rememberedValue();
        if (changed || it == Composer.Companion.getEmpty()) {
            it = new AddComfortHandler(navigator, this.$navState$delegate, 1);
            composer.updateRememberedValue(it);
        }
        final Function0 action = (Function0) it;
        composer.endReplaceGroup();
        // The default mask 510 marks bits 1 through 8 as defaulted, so only the action and the
        // content lambda are taken as given.
        ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, ComposableSingletons.lambda22, composer, 805306368, 510);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
