/*
 * Step-navigation callbacks for the wizard, one per kind, sharing an index, a count and a state
 * holder. Kind 0 advances, kind 1 reopens the last step, kind 2 records a value in a list, and
 * other kinds jump to an index and clear the state.
 */
package ui.cbt;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

public final class WizardActions implements kotlin.jvm.functions.Function0 {
    public final MutableIntState index;
    public final int count;
    public final MutableState state;
    public final int kind;

    public WizardActions(int count, MutableIntState index, MutableState state, int type) {
        this.kind = type;
        this.count = count;
        this.index = index;
        this.state = state;
    }

    public WizardActions(int count, MutableState state, MutableIntState index) {
        this.kind = 1;
        this.count = count;
        this.state = state;
        this.index = index;
    }

    public WizardActions(MutableState state, int count, MutableIntState index) {
        this.kind = 2;
        this.state = state;
        this.count = count;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                MutableIntState current = this.index;
                // Example: count 3 and index 2 is the last step, so state becomes TRUE instead of
                // the index moving to 3.
                if (current.getIntValue() < this.count - 1) {
                    current.setIntValue(current.getIntValue() + 1);
                } else {
                    this.state.setValue(Boolean.TRUE);
                }
                break;
            case 1:
                this.state.setValue(Boolean.FALSE);
                int lastIndex = this.count - 1;
                this.index.setIntValue(lastIndex);
                break;
            case 2:
                MutableState listState = this.state;
                // A new ArrayList is built and stored instead of editing the old one in place. The
                // index must lie inside the list, or set throws. Here count is the value stored,
                // boxed as an Integer.
                ArrayList values = new ArrayList((List)listState.getValue());
                values.set(this.index.getIntValue(), this.count);
                listState.setValue(values);
                break;
            default:
                this.index.setIntValue(this.count);
                this.state.setValue(null);
                break;
        }

        return support.core.A_2.a;
    }
}
