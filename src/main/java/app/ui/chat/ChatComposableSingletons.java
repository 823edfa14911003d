/*
 * Holds one composable lambda for each static content block of the chat screen. Each is created
 * once when the class loads and is shared by every composition. Each wraps a body object from this
 * package under its own integer key. The button classes read textButtonLambda and
 * clearButtonLambda as TextButton content, and BackArrowIcon traces under the same key that
 * backIconLambda is created with.
 */
package app.ui.chat;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

/**
 * It is abstract and has only static fields, so it is never instantiated.
 */
public abstract class ChatComposableSingletons {
    public static final ComposableLambda backIconLambda = ComposableLambdaKt.composableLambdaInstance(69843711, false, BackArrowIcon.INSTANCE);
    public static final ComposableLambda filterChipLambda = ComposableLambdaKt.composableLambdaInstance(-566859681, false, FilterChipContent.INSTANCE);
    public static final ComposableLambda helpButtonLabelLambda = ComposableLambdaKt.composableLambdaInstance(1585671254, false, HelpButtonLabel.INSTANCE);
    /**
     * These four share the ChatItemLabels class and differ only in the int passed to its
     * constructor.
     */
    public static final ComposableLambda initializingItem = ComposableLambdaKt.composableLambdaInstance(1112664484, false, new ChatItemLabels(0));
    public static final ComposableLambda emptyItem = ComposableLambdaKt.composableLambdaInstance(-692838811, false, new ChatItemLabels(1));
    public static final ComposableLambda loadingItem = ComposableLambdaKt.composableLambdaInstance(1796625190, false, new ChatItemLabels(2));
    public static final ComposableLambda retryButtonLabelLambda = ComposableLambdaKt.composableLambdaInstance(-938987622, false, new ChatItemLabels(3));
    public static final ComposableLambda inputHintLambda = ComposableLambdaKt.composableLambdaInstance(-164994417, false, InputHintLabel.INSTANCE);
    /**
     * These two are typed as Function3 because they are passed straight into the TextButton
     * content slot, which takes a three-argument lambda.
     */
    public static final Function3 textButtonLambda = ComposableLambdaKt.composableLambdaInstance(-2138408578, false, SaveButtonLabel.INSTANCE);
    public static final Function3 clearButtonLambda = ComposableLambdaKt.composableLambdaInstance(1466727228, false, ClearButtonLabel.INSTANCE);
    public static final ComposableLambda sendingLabelLambda = ComposableLambdaKt.composableLambdaInstance(1414071063, false, SendingLabel.INSTANCE);
    public static final ComposableLambda sendIconLabelLambda = ComposableLambdaKt.composableLambdaInstance(372824934, false, SendIconLabel.INSTANCE);
}
