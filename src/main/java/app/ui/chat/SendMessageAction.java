/*
 * A click handler that reads three state holders, sends their values through a three-argument
 * callback and then sets a fourth state to false. Kind 0 passes the values through as they are.
 * Any other kind trims the first value as text and converts the other two numbers to ints before
 * sending.
 */
package app.ui.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import androidx.compose.runtime.MutableState;

public final class SendMessageAction implements Function0 {
    /**
     * 0 selects the pass-through path; any other value selects the trim-and-convert path.
     */
    public final int kind;
    public final Function3 onSend;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState visibleState;

    public SendMessageAction(Function3 function3, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, int kind) {
        this.kind = kind;
        this.onSend = function3;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.visibleState = mutableState4;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String first = (String) this.firstState.getValue();
                String second = (String) this.secondState.getValue();
                Boolean flag = (Boolean) this.thirdState.getValue();
                // A null flag fails here with NullPointerException before the callback runs.
                flag.booleanValue();
                this.onSend.invoke(first, second, flag);
                // The hide happens only after onSend returns; if onSend throws, the state keeps
                // its value.
                this.visibleState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                String trimmed = StringsKt.trim((String) this.firstState.getValue()).toString();
                // Truncation toward zero drops the fractional part, so 12.9 gives 12.
                Integer amount = (int) ((Number) this.secondState.getValue()).floatValue();
                // rounded down to a multiple of 5
                Integer rounded = (int) (((Number) this.thirdState.getValue()).floatValue() / 5) * 5;
                this.onSend.invoke(trimmed, amount, rounded);
                this.visibleState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
