/*
 * Holds composable lambdas that are built once when the class is initialised and then shared by
 * the records screen. For example, the report card buttons use reportCardLambda and
 * reportCardActionLambda as TextButton content. Each field wraps a singleton body under a fixed
 * integer key. The field names do not always describe the body, so read the wrapped INSTANCE to
 * see what each one draws.
 */
package app.ui.records;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class RecordsComposableSingletons {
    public static final ComposableLambda checkinLambda;
    public static final ComposableLambda dateHeaderLambda;
    public static final ComposableLambda emptyStateLambda;
    public static final ComposableLambda recordListLambda;
    public static final ComposableLambda recordRowLambda;
    public static final ComposableLambda recordFooterLambda;
    public static final ComposableLambda recordActionLambda;
    public static final ComposableLambda reportCardLambda;
    public static final ComposableLambda reportCardActionLambda;
    public static final ComposableLambda summaryTitleLambda;

    static {
        // The false argument builds the instance with tracking off. Because the fields are static
        // final, every caller gets the same object for the life of the process.
        emptyStateLambda = ComposableLambdaKt.composableLambdaInstance(-1821059294, false, RecordsSpacerLambda.INSTANCE);
        reportCardLambda = ComposableLambdaKt.composableLambdaInstance(-1428934238, false, ShareButtonContent.INSTANCE);
        // The explicit Function3 lambda gives CloseButtonLambda the RowScope signature that a
        // button content slot expects, and it returns Unit after delegating.
        reportCardActionLambda = ComposableLambdaKt.composableLambdaInstance(502191396, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> {
            CloseButtonLambda.INSTANCE.invoke(scope, composer, changed);
            return Unit.INSTANCE;
        });
        checkinLambda = ComposableLambdaKt.composableLambdaInstance(-663831959, false, CheckinLambda.INSTANCE);
        // The key 1670871140 is the same value that SummaryTitleLambda passes to traceEventStart,
        // so the two line up in traces.
        summaryTitleLambda = ComposableLambdaKt.composableLambdaInstance(1670871140, false, SummaryTitleLambda.INSTANCE);
        // These two bodies take a LazyItemScope, so they can only be used as lazy-list item
        // content.
        dateHeaderLambda = ComposableLambdaKt.composableLambdaInstance(829433559, false, (Function3<LazyItemScope, Composer, Integer, Unit>) (scope, composer, changed) -> {
            RecordsSummarySectionLambda.INSTANCE.invoke(scope, composer, changed);
            return Unit.INSTANCE;
        });
        recordRowLambda = ComposableLambdaKt.composableLambdaInstance(-460724260, false, (Function3<LazyItemScope, Composer, Integer, Unit>) (scope, composer, changed) -> {
            EmptyRecordsLambda2.INSTANCE.invoke(scope, composer, changed);
            return Unit.INSTANCE;
        });
        // These two bodies take no scope, only the Composer and the flags, so they fit any plain
        // Function2 composable slot.
        recordListLambda = ComposableLambdaKt.composableLambdaInstance(-1494127345, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            NewRecordButtonLambda.INSTANCE.invoke(composer, changed);
            return Unit.INSTANCE;
        });
        recordFooterLambda = ComposableLambdaKt.composableLambdaInstance(1189608184, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            ReflectEventButtonLambda.INSTANCE.invoke(composer, changed);
            return Unit.INSTANCE;
        });
        recordActionLambda = ComposableLambdaKt.composableLambdaInstance(-441500347, false, EmptyRecordsLambda.INSTANCE);
    }
}
