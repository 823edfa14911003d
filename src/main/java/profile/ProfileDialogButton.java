/*
 * Renders a text button for the dialog MutableState, whose click action is a FlagToggleAction
 * built once and stored in a replace group. Later recompositions reuse the stored action without
 * comparing inputs. The button content is the shared ComposableSingletons.lambda9, and the typed
 * invoke may skip all of this when its flags allow.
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

public final class ProfileDialogButton implements Function2 {
    public final MutableState $dialogState$delegate;

    public ProfileDialogButton(MutableState dialogState) {
        this.$dialogState$delegate = dialogState;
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
            ComposerKt.traceEventStart(406999296, i, -1, "com.melvovel.life.ui.profile.ProfileScreen.<anonymous> (ProfileScreen.kt:409)");
        }
        composer.startReplaceGroup(316396925);
        Object it = composer.rememberedValue();
        // Creation happens only while the slot is empty, so the action keeps whichever
        // MutableState was captured on the first composition.
        if (it == Composer.Companion.getEmpty()) {
            it = new FlagToggleAction(this.$dialogState$delegate, 17);
            composer.updateRememberedValue(it);
        }
        final Function0 action = (Function0) it;
        composer.endReplaceGroup();
        // Mask 510 defaults every slot from modifier through interactionSource, enabled included,
        // so the false given for enabled is not used.
        ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, ComposableSingletons.lambda9, composer, 805306374, 510);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
