package app.ui.records;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

/** recordsSpacerItem (the gap between the list's sections) as the three-argument lambda (item scope, composer, changed) RecordsComposableSingletons wraps. */
public final class RecordsSpacerLambda implements Function3 {
    public static final RecordsSpacerLambda INSTANCE = new RecordsSpacerLambda();

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return RecordsSpacerLambdaKt.getRecordsSpacerItem().invoke((LazyItemScope) scope, (Composer) composer, (Integer) changed);
    }
}
