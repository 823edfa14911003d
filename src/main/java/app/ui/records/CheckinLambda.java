package app.ui.records;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** CheckinLabel as the three-argument lambda (row scope, composer, changed) RecordsComposableSingletons wraps. */
public final class CheckinLambda implements Function3 {
    public static final CheckinLambda INSTANCE = new CheckinLambda();

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ReportCardPartsKt.CheckinLabel((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
