/*
 * Back action for the exercise wizard, mirroring the label that BackButtonIcon shows. With the
 * second flag set, it calls onBack. With the first flag set, it clears that flag and returns to
 * the last step, count - 1. On step 0 it calls onBack. Otherwise it steps back by one.
 */
package ui.cbt;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class BackHandler implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 onBack;
    public final int count;
    public final MutableState secondFlag;
    public final MutableState firstFlag;
    public final MutableIntState index;

    public BackHandler(
            kotlin.jvm.functions.Function0 onBack,
            int count,
            MutableState secondFlag,
            MutableState firstFlag,
            MutableIntState index
    ) {
        this.onBack = onBack;
        this.count = count;
        this.secondFlag = secondFlag;
        this.firstFlag = firstFlag;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        boolean secondValue = ExerciseWizardScreenKt.readSecondFlag(this.secondFlag);
        kotlin.jvm.functions.Function0 onBack = this.onBack;

        if (secondValue) {
            onBack.invoke();
        } else {
            MutableState mutableState = this.firstFlag;
            boolean firstValue = ExerciseWizardScreenKt.readFirstFlag(mutableState);
            MutableIntState mutableIntState = this.index;

            // Example: count 4 with the first flag set clears the flag and sets index 3, so count
            // must be at least 1 for a valid index.
            if (firstValue) {
                mutableState.setValue(Boolean.FALSE);
                int lastIndex = this.count - 1;
                mutableIntState.setIntValue(lastIndex);
            } else if (mutableIntState.getIntValue() == 0) {
                onBack.invoke();
            } else {
                mutableIntState.setIntValue(mutableIntState.getIntValue() - 1);
            }
        }

        return support.core.A_2.a;
    }
}
