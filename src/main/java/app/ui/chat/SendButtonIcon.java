/*
 * Draws the send icon in one of two tints, chosen from the current input text and the chat's
 * loading flags. The text comes from a MutableState and the flags from a ChatUiState, so editing
 * the text or passing a new state triggers a recomposition that may switch the tint. Each branch
 * wraps its color lookup in its own replace group, so the composer tracks which branch ran.
 */
package app.ui.chat;

import app.journal.ChatUiState;
import app.ui.components.ComposeJava;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.rounded.SendKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class SendButtonIcon implements Function2 {
    /**
     * Only getInitializing and getLoading are read from it.
     */
    public final ChatUiState state;
    /**
     * Must hold a String; any other value fails the cast in invoke.
     */
    public final MutableState inputText;

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(405570448, i, -1, "com.melvovel.life.ui.chat.ChatScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ChatScreen.kt:228)");
        }
        // Fetched once and shared by both branches, which differ only in tint.
        ImageVector send = SendKt.getSend(Icons.AutoMirrored.Rounded.INSTANCE);
        // enabled tint only when there is text and the chat is idle
        if (!StringsKt.isBlank((String) this.inputText.getValue())) {
            ChatUiState chatState = this.state;
            // With the text "hi" and neither flag set, the onPrimary tint is used. The text "  "
            // counts as blank and falls to the onSurfaceVariant branch below even when the chat is
            // idle.
            if (!chatState.getInitializing() && !chatState.getLoading()) {
                // Distinct group keys keep the two branches apart, so switching tint replaces the
                // group instead of reusing the other branch's slots.
                composer.startReplaceGroup(1606666378);
                long iconTint = ComposeJava.getOnPrimary_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                composer.endReplaceGroup();
                ComposeJava.Icon_ww6aTOc(send, "发送", null, iconTint, composer, 48, 4);
                // This early return has to close the trace itself, because it skips the closing
                // call at the end of the method.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
        }
        // Reached when the text is blank or the chat is initializing or loading.
        composer.startReplaceGroup(1606668849);
        long iconTint = ComposeJava.getOnSurfaceVariant_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
        composer.endReplaceGroup();
        ComposeJava.Icon_ww6aTOc(send, "发送", null, iconTint, composer, 48, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public SendButtonIcon(ChatUiState chatState, MutableState mutableState) {
        this.state = chatState;
        this.inputText = mutableState;
    }
}
