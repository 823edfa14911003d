package app.ui.records;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** ShareButtonLambda as the three-argument lambda (row scope, composer, changed) that reportCardLambda wraps. */
public final class ShareButtonContent implements Function3 {
    public static final ShareButtonContent INSTANCE = new ShareButtonContent();

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ShareButtonLambda.INSTANCE.invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
