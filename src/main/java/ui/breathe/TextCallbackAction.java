/*
 * Binds a string and a one-argument callback at construction, and each invoke passes that same
 * string again, either as is or inside a single-element list.
 */
package ui.breathe;

import java.util.List;

// Kind 0 hands the text to the callback; otherwise the list made from the text.
public final class TextCallbackAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 callback;

    public final String text;
    public final int kind;

    /**
     * Arguments are kind, text and callback, in that order.
     */
    public TextCallbackAction(int i, String str, kotlin.jvm.functions.Function1 oneArgFunction) {
        this.kind = i;
        this.callback = oneArgFunction;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.text);
                return support.core.A_2.a;
            default:
                // listOf with one element gives an immutable list holding just this string.
                List optionsList = kotlin.collections.CollectionsKt.listOf(this.text);
                this.callback.invoke(optionsList);
                return support.core.A_2.a;
        }
    }
}
