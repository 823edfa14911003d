/*
 * One shared, stateless instance draws the button's fixed label through JournalCompose.labelText;
 * the scope and changed values it receives are ignored.
 */
package app.ui.chat;

import androidx.compose.runtime.Composer;

import app.journal.JournalCompose;

// Label of ClearChatButton, the TextButton that closes a dialog.
public final class ClearButtonLabel implements kotlin.jvm.functions.Function3 {
    public static final ClearButtonLabel INSTANCE = new ClearButtonLabel();

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        JournalCompose.labelText("取消", (Composer) composer, 6);
        return kotlin.Unit.INSTANCE;
    }
}
