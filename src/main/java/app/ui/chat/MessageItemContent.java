/*
 * Each call unboxes the index and hands it, with the list captured at construction, to
 * MessageItemContentKt.MessageItemContent, which draws that one entry; the changed value is
 * dropped and 0 is passed instead.
 */
package app.ui.chat;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** MessageItemContent as the message list's item lambda (item scope, index, composer, changed). */
public final class MessageItemContent implements Function4 {
    public final List messages;

    public MessageItemContent(List messages) {
        this.messages = messages;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        MessageItemContentKt.MessageItemContent((LazyItemScope) scope, this.messages, ((Number) index).intValue(), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
