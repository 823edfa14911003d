/*
 * Stores the load-older callback and the chat state at construction and passes both to
 * ChatStateKt.OlderSection on each call, ignoring the scope and changed values.
 */
package app.ui.chat;

import app.journal.ChatUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

/** The message list's load-older row as the three-argument lambda (item scope, composer, changed). */
public final class OlderSectionItem implements Function3 {
    public final Function0 onLoadOlder;
    /**
     * The button's enabled state is read from loadingOlder of this captured state, so a newer
     * state shows only through a new instance.
     */
    public final ChatUiState state;

    public OlderSectionItem(Function0 onLoadOlder, ChatUiState state) {
        this.onLoadOlder = onLoadOlder;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ChatStateKt.OlderSection(this.onLoadOlder, this.state, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
