/*
 * Renders a text button bound to the option menu MutableState through a FlagToggleAction created
 * on first composition and remembered afterwards. No inputs are compared, so the same action
 * object serves every recomposition of this slot. The button's label comes from
 * ComposableSingletons.lambda14.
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

public final class ProfileOptionButton implements Function2 {
    public final MutableState $optionMenuShown$delegate;

    public ProfileOptionButton(MutableState optionMenuShown) {
        this.$optionMenuShown$delegate = optionMenuShown;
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
            ComposerKt.traceEventStart(-1632384151, i, -1, "com.melvovel.life.ui.profile.ProfileScreen.<anonymous> (ProfileScreen.kt:440)");
        }
        composer.startReplaceGroup(316446301);
        Object it = composer.rememberedValue();
        // The action is built only when the slot holds the empty marker; a MutableState passed in
        // later is not picked up.
        if (it == Composer.Companion.getEmpty()) {
            it = new FlagToggleAction(this.$optionMenuShown$delegate, 18);
            composer.updateRememberedValue(it);
        }
        final Function0 action = (Function0) it;
        composer.endReplaceGroup();
        // Because 510 includes the bit of value 4, the enabled slot falls back to its default and
        // the false argument has no effect.
        ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, ComposableSingletons.lambda14, composer, 805306374, 510);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
