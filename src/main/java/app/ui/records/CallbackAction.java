package app.ui.records;

import app.chat.JournalItem;

import support.core.A_2;

import q1.a_2;
import q1.c_2;

/**
 * mode picks a branch, yet both branches act identically.
 */
public final class CallbackAction implements a_2 {
    public final int mode;

    public final c_2 callback;

    public final JournalItem holder;

    public CallbackAction(c_2 callback, JournalItem holder, int i) {
        this.mode = i;
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        // Both modes pass the item's id to the callback
        switch (mode) {
            case 0: {
                JournalItem holder = this.holder;
                // holder is read only when invoked, so a null holder throws NullPointerException
                // here, not in the constructor.
                this.callback.invoke(holder.id);
                return A_2.a;
            }
            default: {
                JournalItem holder2 = this.holder;
                this.callback.invoke(holder2.id);
                return A_2.a;
            }
        }
    }
}
