/*
 * One Function0 that changes a single MutableState, chosen by kind: kinds 0, 10 and 11 invert the
 * current value, while the others write a fixed true, false or null. Kind 10 also pushes the new
 * value into LightStepsGate.enabled. Kind 11 reads the current value through
 * MoodCheckInScreenKt.isSectionOpen instead of reading the state directly. Every branch returns
 * support.core.A_2.a.
 */
package ui.breathe;

import androidx.compose.runtime.MutableState;

import app.tts.LightStepsGate;
import ui.mood.MoodCheckInScreenKt;

// Sets, clears or flips a single state depending on kind.
public final class FlagToggleAction implements kotlin.jvm.functions.Function0 {
    /**
     * Shared by every kind, so its value type must suit the kinds the instance is built with.
     */
    public final MutableState flag;
    public final int kind;

    /**
     * Arguments are the state first and the kind second.
     */
    public FlagToggleAction(MutableState mutableState, int i) {
        this.kind = i;
        this.flag = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MutableState mutableState = this.flag;
                // Unboxes the current value, so the state must hold a non-null Boolean; a null
                // throws NullPointerException.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return support.core.A_2.a;
            }
            case 1:
                this.flag.setValue(true);
                return support.core.A_2.a;
            case 2:
                this.flag.setValue(false);
                return support.core.A_2.a;
            case 3:
                this.flag.setValue(false);
                return support.core.A_2.a;
            case 4:
                this.flag.setValue(true);
                return support.core.A_2.a;
            case 5:
                this.flag.setValue(true);
                return support.core.A_2.a;
            case 6:
                this.flag.setValue(true);
                return support.core.A_2.a;
            case 7:
                this.flag.setValue(false);
                return support.core.A_2.a;
            case 8:
                this.flag.setValue(false);
                return support.core.A_2.a;
            case 9:
                this.flag.setValue(true);
                return support.core.A_2.a;
            case 10: {
                MutableState mutableState = this.flag;
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                // Read again after the flip so the gate gets the new value; for example, false
                // becomes true and the gate is enabled.
                boolean isActive = ((Boolean) this.flag.getValue()).booleanValue();
                if (isActive) {
                    LightStepsGate.enabled.set(true);
                } else {
                    LightStepsGate.enabled.set(false);
                }
                return support.core.A_2.a;
            }
            case 11: {
                MutableState mutableState2 = this.flag;
                // Writes the negation of whatever isSectionOpen reports for this state.
                mutableState2.setValue(!MoodCheckInScreenKt.isSectionOpen(mutableState2));
                return support.core.A_2.a;
            }
            case 12:
                this.flag.setValue(false);
                return support.core.A_2.a;
            case 13:
                // Kinds 13, 19, 23 and 24 clear the state to null, so states used with them must
                // accept null.
                this.flag.setValue(null);
                return support.core.A_2.a;
            case 14:
                this.flag.setValue(false);
                return support.core.A_2.a;
            case 15:
                this.flag.setValue(false);
                return support.core.A_2.a;
            case 16:
                this.flag.setValue(false);
                return support.core.A_2.a;
            case 17:
                this.flag.setValue(false);
                return support.core.A_2.a;
            case 18:
                this.flag.setValue(false);
                return support.core.A_2.a;
            case 19:
                this.flag.setValue(null);
                return support.core.A_2.a;
            case 20:
                this.flag.setValue(false);
                return support.core.A_2.a;
            case 21:
                this.flag.setValue(false);
                return support.core.A_2.a;
            case 22:
                this.flag.setValue(false);
                return support.core.A_2.a;
            case 23:
                this.flag.setValue(null);
                return support.core.A_2.a;
            case 24:
                this.flag.setValue(null);
                return support.core.A_2.a;
            case 25:
                this.flag.setValue(true);
                return support.core.A_2.a;
            case 26:
                this.flag.setValue(false);
                return support.core.A_2.a;
            case 27:
                this.flag.setValue(false);
                return support.core.A_2.a;
            case 28:
                this.flag.setValue(true);
                return support.core.A_2.a;
            // Any kind outside 0 to 28, including negatives, writes false.
            default:
                this.flag.setValue(false);
                return support.core.A_2.a;
        }
    }
}
