/*
 * Renders a text button labeled by ChatComposableSingletons.clearButtonLambda. Its click runs a
 * FlagToggleAction built over the captured showDialog state. The action is created once for this
 * position in the composition and reused on every later recomposition.
 */
package app.ui.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.breathe.FlagToggleAction;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

public final class ClearChatButton implements Function2 {
    /**
     * Handed to FlagToggleAction together with the int 3.
     */
    public final MutableState showDialog;

    public ClearChatButton(MutableState mutableState) {
        this.showDialog = mutableState;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2103902553, i, -1, "com.melvovel.life.ui.chat.ChatScreen.<anonymous> (ChatScreen.kt:276)");
        }
        composer.startReplaceGroup(-1720213570);
        Object rememberedValue = composer.rememberedValue();
        // There is no key check here, so only the first composition creates the action. A
        // different showDialog supplied on a later recomposition does not reach it.
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new FlagToggleAction(this.showDialog, 3);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        // The call has the same shape as the TextButton call in ChatActionButton and differs only
        // in the click handler, the label and the flags.
        ButtonKt.TextButton((Function0) rememberedValue, null, false, null, null, null, null, null, null, ChatComposableSingletons.clearButtonLambda, composer, 805306374, 510);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }
}
