/*
 * Click callback that reports a chosen index to callback, or -1 when reset is set, so one lambda
 * can both select and clear.
 */
package ui.cbt;

public final class IndexCallback implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 callback;
    public final boolean reset;
    public final int index;

    public IndexCallback(int index, boolean reset, kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
        this.reset = reset;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Integer value;
        // Example: index 2 with reset false passes 2.
        if (this.reset) {
            value = -1;
        } else {
            value = this.index;
        }

        this.callback.invoke(value);
        return support.core.A_2.a;
    }
}
