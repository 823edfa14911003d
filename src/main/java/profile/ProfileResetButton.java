/*
 * Renders a text button for the reset MutableState, with a FlagToggleAction as its click action
 * that is created once and kept in the composition. Later runs read the remembered object back
 * without checking inputs. The label is the shared ComposableSingletons.lambda27, and a skippable
 * call with unchanged flags emits nothing.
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

public final class ProfileResetButton implements Function2 {
    public final MutableState $resetState$delegate;

    public ProfileResetButton(MutableState resetState) {
        this.$resetState$delegate = resetState;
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
            ComposerKt.traceEventStart(2118473957, i, -1, "com.melvovel.life.ui.profile.ProfileScreen.<anonymous> (ProfileScreen.kt:498)");
        }
        composer.startReplaceGroup(316512853);
        Object it = composer.rememberedValue();
        // Only an empty slot leads to construction, so the first captured MutableState stays in
        // the action for the life of the slot.
        if (it == Composer.Companion.getEmpty()) {
            it = new FlagToggleAction(this.$resetState$delegate, 21);
            composer.updateRememberedValue(it);
        }
        final Function0 action = (Function0) it;
        composer.endReplaceGroup();
        // The 510 mask defaults modifier, enabled and every styling slot, so the false passed for
        // enabled is ignored.
        ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, ComposableSingletons.lambda27, composer, 805306374, 510);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
