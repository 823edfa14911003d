/*
 * A no-argument action that writes its stored text into a MutableState when invoked and returns
 * UnitValue.INSTANCE. All four kind branches perform the same write, so the kind never changes the
 * result.
 */
package ui.breathe;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import support.core.UnitValue;

public final class SetStateAction implements Function0 {
    public final int kind;
    public final String text;
    public final MutableState stateHolder;

    public SetStateAction(String text, MutableState stateHolder, int kind) {
        this.kind = kind;
        this.text = text;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        MutableState state;
        switch (kind) {
            case 0:
                state = this.stateHolder;
                // The write replaces whatever value the state held before with this text.
                state.setValue(this.text);
                return UnitValue.INSTANCE;
            case 1:
                state = this.stateHolder;
                state.setValue(this.text);
                return UnitValue.INSTANCE;
            case 2:
                state = this.stateHolder;
                state.setValue(this.text);
                return UnitValue.INSTANCE;
            default:
                state = this.stateHolder;
                state.setValue(this.text);
                return UnitValue.INSTANCE;
        }

    }
}
