/*
 * A zero-argument callback that hands the stored JournalItem's id to the stored one-argument
 * callback and returns Unit. The mode value picks a switch branch, but the two branches run the
 * same steps, so the result is the same for any mode.
 */
package app.ui.records;

import app.chat.JournalItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackAction implements Function0 {
    /**
     * Set from the constructor's third argument. Only 0 has its own case; every other value,
     * negative ones included, goes to the default branch.
     */
    public final int mode;

    public final Function1 callback;

    public final JournalItem holder;

    public CallbackAction(Function1 callback, JournalItem holder, int i) {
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
                this.callback.invoke(holder.getId());
                return Unit.INSTANCE;
            }
            default: {
                JournalItem holder2 = this.holder;
                this.callback.invoke(holder2.getId());
                return Unit.INSTANCE;
            }
        }
    }
}
