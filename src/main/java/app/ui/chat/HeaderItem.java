package app.ui.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

/** The message list's error row as the three-argument lambda (item scope, composer, changed). */
public final class HeaderItem implements Function3 {
    public final String error;

    public HeaderItem(String error) {
        this.error = error;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ChatStateKt.ErrorRow(this.error, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
