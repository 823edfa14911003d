/*
 * The same four state slots serve two step-sequence actions with different types. In kind 0, flag
 * is a Boolean and isFinished receives a Long; in kind 1, flag holds the List of steps and
 * isFinished receives a Boolean. The two constructors take the same parameter types in a different
 * order, and the one called fixes the kind.
 */
package ui.breathe;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import java.util.List;

import app.tts.LightStepsGate;

// Kind 0 flips the flag while not active, storing the current step index when switching it off.
// Kind 1 ends the active step and moves to the next one, or marks the sequence finished after the last.
public final class PhaseAdvanceAction implements kotlin.jvm.functions.Function0 {
    public final MutableState flag;

    public final MutableIntState stepIndex;

    public final MutableState isFinished;

    public PhaseAdvanceAction(MutableState isActive, MutableState flag, MutableIntState stepIndex, MutableState isFinished) {
        this.kind = 0;
        this.isActive = isActive;
        this.flag = flag;
        this.stepIndex = stepIndex;
        this.isFinished = isFinished;
    }

    public final int kind;
    public final MutableState isActive;

    public PhaseAdvanceAction(MutableState isActive, MutableIntState stepIndex, MutableState flag, MutableState isFinished) {
        this.kind = 1;
        this.isActive = isActive;
        this.stepIndex = stepIndex;
        this.flag = flag;
        this.isFinished = isFinished;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Does nothing while a step is active.
                if (!((Boolean) isActive.getValue()).booleanValue()) {
                    boolean isActive2 = ((Boolean) flag.getValue()).booleanValue();
                    if (isActive2) {
                        // When the flag is on, the step index is saved as a Long just before the
                        // flag turns off.
                        Long valueOf = (long) stepIndex.getIntValue();
                        isFinished.setValue(valueOf);
                    }
                    flag.setValue(!((Boolean) flag.getValue()).booleanValue());
                }
                return support.core.A_2.a;
            default:
                // The gate is stopped before the active flag is cleared and the index moves.
                LightStepsGate.stop();
                isActive.setValue(false);
                // With 3 steps, index 1 advances to 2, while index 2 stays put and marks the
                // sequence finished; an empty list marks it finished at once.
                boolean hasMoreSteps = stepIndex.getIntValue() + 1 < ((List) flag.getValue()).size();
                if (hasMoreSteps) {
                    stepIndex.setIntValue(stepIndex.getIntValue() + 1);
                } else {
                    isFinished.setValue(true);
                }
                return support.core.A_2.a;
        }
    }
}
