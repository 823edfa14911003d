/*
 * Renders a text button whose click sends the current values of three state holders through a
 * three-argument callback and then hides the surrounding UI by setting a fourth state to false.
 * invoke remembers a SendMessageAction of kind 0 built from the captured callback and states. It
 * passes that action, with ChatComposableSingletons.textButtonLambda as the label, to the Material
 * TextButton.
 */
package app.ui.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

public final class ChatActionButton implements Function2 {
    /**
     * Receives the values of firstState, secondState and thirdState, in that order, when the
     * button is clicked.
     */
    public final Function3 onSend;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    /**
     * Set to false after each send.
     */
    public final MutableState visibleState;

    public ChatActionButton(Function3 function3, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.onSend = function3;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.visibleState = mutableState4;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1501233253, i, -1, "com.melvovel.life.ui.chat.ChatScreen.<anonymous> (ChatScreen.kt:274)");
        }
        composer.startReplaceGroup(-1720218326);
        // The remembered click handler is rebuilt when the callback or any of the first three
        // states changes identity. visibleState is not part of this check, so replacing only that
        // holder keeps the earlier handler.
        boolean invalid = ((composer.changed(this.onSend) | composer.changed(this.firstState)) | composer.changed(this.secondState)) | composer.changed(this.thirdState);
        Object rememberedValue = composer.rememberedValue();
        // The empty sentinel covers the first composition, when nothing has been remembered yet.
        if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
            // Kind 0 selects the branch of SendMessageAction that forwards the three values
            // unchanged.
            rememberedValue = new SendMessageAction(this.onSend, this.firstState, this.secondState, this.thirdState, this.visibleState, 0);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        ButtonKt.TextButton((Function0) rememberedValue, null, false, null, null, null, null, null, null, ChatComposableSingletons.textButtonLambda, composer, 805306368, 510);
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
