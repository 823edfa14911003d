/*
 * Calls ChatComposables.ChatScreen again with the state, callbacks and changed flags captured at
 * construction, so the screen can be recomposed with the same inputs. It uses the composer it is
 * given; the incoming int is unboxed but does not affect the call.
 */
package app.ui.chat;

import app.journal.ChatUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChatScreenLambda implements Function2 {
    public final ChatUiState state;
    public final Function2 twoArgCallback;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function3 threeArgCallback;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function0 fifthAction;
    /**
     * These are the changed flags of the original call; the value the composer supplies never
     * replaces them.
     */
    public final int changed;

    public ChatScreenLambda(ChatUiState chatState, Function2 twoArgCallback, Function0 firstAction, Function0 secondAction, Function3 threeArgCallback, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, int changed) {
        this.state = chatState;
        this.twoArgCallback = twoArgCallback;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.threeArgCallback = threeArgCallback;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The second argument is unboxed above only for its type check, which throws on null or a
        // non-Integer. The flags come from this captured field instead.
        int changedValue = this.changed;
        // Bit 0 is forced on before updateChangedFlags, so a captured 6 reaches it as 6 | 1 = 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedValue | 1);
        ChatComposables.ChatScreen(this.state, this.twoArgCallback, this.firstAction, this.secondAction, this.threeArgCallback, this.thirdAction, this.fourthAction, this.fifthAction, composer, flags);
        return Unit.INSTANCE;
    }
}
