package app.ui.records;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

/** emptyRecordsItem (the empty journal group's message) as the three-argument lambda (item scope, composer, changed) RecordsComposableSingletons wraps. */
public final class EmptyRecordsLambda implements Function3 {
    public static final EmptyRecordsLambda INSTANCE = new EmptyRecordsLambda();

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return EmptyRecordsLambdaKt.getEmptyRecordsItem().invoke((LazyItemScope) scope, (Composer) composer, (Integer) changed);
    }
}
