/*
 * Recomposes one of three screens chosen by an int kind, passing the single captured argument and
 * the captured changed flags with bit 0 set. Kind 0 draws a chat bubble for a ChatMessage, kind 1
 * draws the onboarding screen with a Function1 callback, and any other kind draws the
 * release-notes screen with PaddingValues. The argument's runtime type must match the kind, or the
 * cast in that branch throws ClassCastException.
 */
package app.ui.chat;

import app.journal.ChatMessage;

import ui.onboarding.OnboardingScreenKt;

import profile.ReleaseNotesScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChatSwitchLambda implements Function2 {
    public final int changed;
    public final int kind;
    public final Object argument;

    /**
     * The parameter order (argument, changed, kind) differs from the order of the fields.
     */
    public ChatSwitchLambda(Object argument, int changed, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        Integer num = (Integer) changedArg;
        // kind selects which composable this lambda renders
        switch (kind) {
            case 0:
                // Throws NullPointerException on a null second argument; the call has no other
                // effect.
                num.getClass();
                // Sets bit 0 of the captured flags, as the other branches do.
                ChatComposables.chatBubbleWithFlags((ChatMessage) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                // Unboxed only for its null check; the captured flags are passed on instead.
                num.intValue();
                int onboardingChanged = this.changed;
                int onboardingFlags = RecomposeScopeImplKt.updateChangedFlags(onboardingChanged | 1);
                Object onboardingArgument = this.argument;
                OnboardingScreenKt.OnboardingScreen((Function1) onboardingArgument, composer, onboardingFlags);
                return Unit.INSTANCE;
            // Every kind other than 0 and 1, negative values included, ends here.
            default:
                num.intValue();
                int notesChanged = this.changed;
                int notesFlags = RecomposeScopeImplKt.updateChangedFlags(notesChanged | 1);
                PaddingValues paddingValues = (PaddingValues) this.argument;
                ReleaseNotesScreenKt.ReleaseNotesScreen(paddingValues, composer, notesFlags);
                return Unit.INSTANCE;
        }
    }
}
