/*
 * Bundles small click handlers from several screens into one Function0 switched on kind. source,
 * target and state are untyped, and each kind casts them to the MutableState, MutableIntState,
 * callback, Context or model it needs. Four constructors fill the same three fields from different
 * argument orders; only the three-argument one fixes the kind, to 0, while the others take kind
 * last. Each handler reads its inputs before clearing or replacing them, and returns
 * support.core.A_2.a.
 */
package ui.breathe;

import profile.ProfileUiState;

import android.content.Context;
import android.os.Build;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import app.almanac.StoryEntry;
import app.breathing.Mood;
import ui.mood.CheckInUiState;

// Small UI callbacks selected by kind; source, target and state hold the states and callbacks each kind works on.
public final class BreatheUiAction implements kotlin.jvm.functions.Function0 {
    public final Object state;
    public final int kind;

    public final Object source;
    public final Object target;

    public BreatheUiAction(Object target, Object state, MutableState source, int kind) {
        this.kind = kind;
        this.target = target;
        this.state = state;
        this.source = source;
    }

    /**
     * Always kind 0: state is the int counter, source the on/off flag and target the Long sink.
     */
    public BreatheUiAction(MutableIntState state, MutableState source, MutableState target) {
        this.kind = 0;
        this.source = source;
        this.state = state;
        this.target = target;
    }

    public BreatheUiAction(Object state, MutableState source, MutableState target, int kind) {
        this.kind = kind;
        this.state = state;
        this.source = source;
        this.target = target;
    }

    public BreatheUiAction(Object source, Object target, Object state, int kind) {
        this.kind = kind;
        this.source = source;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MutableState mutableState = (MutableState) this.source;
                // If the flag is on, the counter is captured as a Long before the flag turns off;
                // for example, counter 42 stores 42L and the flag flips to false.
                boolean isActive = ((Boolean) mutableState.getValue()).booleanValue();
                if (isActive) {
                    Long valueOf = (long) ((MutableIntState) this.state).getIntValue();
                    ((MutableState) this.target).setValue(valueOf);
                }
                // The flag is read again after the copy, so the flip works from its current value.
                boolean isActive2 = !((Boolean) mutableState.getValue()).booleanValue();
                mutableState.setValue(isActive2);
                return support.core.A_2.a;
            }
            case 1: {
                MutableState composeState = (MutableState) this.source;
                String input = (String) composeState.getValue();
                MutableState expandState = (MutableState) this.target;
                // Text and flag are both read before the callback runs and cleared only after it
                // returns, so the callback gets the values the user entered.
                boolean z = ((Boolean) expandState.getValue()).booleanValue();
                ((kotlin.jvm.functions.Function2) this.state).invoke(input, Boolean.valueOf(z));
                composeState.setValue("");
                expandState.setValue(false);
                return support.core.A_2.a;
            }
            case 2: {
                ((MutableState) this.source).setValue(true);
                // source is set to true before the callback runs and target only after, so the
                // callback already sees the first flag set.
                Object changeCallback = this.state;
                ((kotlin.jvm.functions.Function0) changeCallback).invoke();
                ((MutableState) this.target).setValue(true);
                return support.core.A_2.a;
            }
            case 3: {
                // Builds a new CheckInUiState with the mood's value and true in the second slot,
                // copies every other field, and hands it to the Function1 in source.
                int moodValue = ((Mood) this.state).value;
                CheckInUiState t = (CheckInUiState) this.target; CheckInUiState updatedState = t.copy(moodValue, true, t.getEnergy(), t.getStress(), t.getSocial(), t.getSleepHours(), t.getSleepConfirmed(), t.getExerciseMinutes(), t.getSteps(), t.getNote(), t.isEdit(), t.getSaving(), t.getSaveError(), t.getSavedAt());
                ((kotlin.jvm.functions.Function1) this.source).invoke(updatedState);
                return support.core.A_2.a;
            }
            case 4: {
                MutableIntState modelSwitchCounter = (MutableIntState) this.state;
                // The counter absorbs the first two calls, going 0 to 1 and 1 to 2; from the third
                // call on it stays at 2, and every further call passes the current text to the
                // callback.
                if (modelSwitchCounter.getIntValue() < 2) {
                    modelSwitchCounter.setIntValue(modelSwitchCounter.getIntValue() + 1);
                } else {
                    String value = (String) ((MutableState) this.source).getValue();
                    Object callback = this.target;
                    ((kotlin.jvm.functions.Function1) callback).invoke(value);
                }
                return support.core.A_2.a;
            }
            case 5: {
                // Prefills the source state with the profile's nickname, then sets the target flag
                // to true.
                String nickname = ((ProfileUiState) this.state).getNickname();
                ((MutableState) this.source).setValue(nickname);
                ((MutableState) this.target).setValue(true);
                return support.core.A_2.a;
            }
            // Clears both text states first, then sets the flag held in state.
            case 6: {
                ((MutableState) this.source).setValue("");
                ((MutableState) this.target).setValue("");
                ((MutableState) this.state).setValue(true);
                return support.core.A_2.a;
            }
            case 7: {
                // The notification permission has a runtime grant only on API 33 and above, so
                // older devices skip the check. A result other than PERMISSION_GRANTED (0)
                // launches the request, and source is set to true right away without waiting for
                // the user's answer.
                if (Build.VERSION.SDK_INT >= 33) {
                    Context context = (Context) this.target;
                    String perm = "android.permission.POST_NOTIFICATIONS";
                    int grant = androidx.core.content.ContextCompat.checkSelfPermission(context, perm);
                    if (grant != 0) {
                        Object launcher = this.state;
                        String permission = "android.permission.POST_NOTIFICATIONS";
                        ((androidx.activity.result.ActivityResultLauncher) launcher).launch(permission);
                    }
                }
                ((MutableState) this.source).setValue(true);
                return support.core.A_2.a;
            }
            default: {
                // The card text goes to the callback first, then source is reset to null.
                String cardText = ((StoryEntry) this.state).text;
                Object onOpenCard = this.target;
                ((kotlin.jvm.functions.Function1) onOpenCard).invoke(cardText);
                ((MutableState) this.source).setValue(null);
                return support.core.A_2.a;
            }
        }
    }
}
