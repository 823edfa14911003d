package app.ui.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;

/**
 * The message list's retry row as the three-argument lambda (item scope, composer, changed): a
 * TextButton labelled by the shared retryButtonLabelLambda.
 */
public final class ActionButtonItem implements Function3 {
    public final Function0 onRetry;

    public ActionButtonItem(Function0 onRetry) {
        this.onRetry = onRetry;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ButtonKt.TextButton(this.onRetry, null, false, null, null, null, null, null, null, (Function3) ChatComposableSingletons.retryButtonLabelLambda, (Composer) composer, 805306368, 510);
        return Unit.INSTANCE;
    }
}
