/*
 * A no-argument action that passes the id of its stored BreathPattern to a one-argument callback
 * and returns UnitValue.INSTANCE. Both kind branches do exactly this, so the kind never changes
 * what happens. The id is read when invoke runs, not at construction.
 */
package ui.breathe;

import app.breathing.BreathPattern;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import support.core.UnitValue;

public final class StringCallbackAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final BreathPattern item;

    public StringCallbackAction(Function1 callback, BreathPattern item, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        String id;
        switch (this.kind) {
            case 0:
                id = this.item.id;
                this.callback.invoke(id);
                return UnitValue.INSTANCE;
            default:
                id = this.item.id;
                this.callback.invoke(id);
                return UnitValue.INSTANCE;
        }
    }
}
