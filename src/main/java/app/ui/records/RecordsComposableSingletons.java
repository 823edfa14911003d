package app.ui.records;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Every lambda here captures nothing, so each is built once at class load and shared by all
 * compositions.
 */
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
        // Each key matches the one its body passes to traceEventStart, e.g. 1670871140 for
        // summaryTitleLambda; keep them paired when editing. false means the instance is not
        // tracked.
        emptyStateLambda = ComposableLambdaKt.composableLambdaInstance(-1821059294, false, RecordsSpacerLambda.INSTANCE);
        // Used as the content of the TextButton in ReportCardButtonLambda.
        reportCardLambda = ComposableLambdaKt.composableLambdaInstance(-1428934238, false, ShareButtonContent.INSTANCE);
        // Used as the content of the TextButton in ReportCardActionLambda.
        reportCardActionLambda = ComposableLambdaKt.composableLambdaInstance(502191396, false, CloseButtonLambda.INSTANCE);
        checkinLambda = ComposableLambdaKt.composableLambdaInstance(-663831959, false, CheckinLambda.INSTANCE);
        summaryTitleLambda = ComposableLambdaKt.composableLambdaInstance(1670871140, false, SummaryTitleLambda.INSTANCE);
        dateHeaderLambda = ComposableLambdaKt.composableLambdaInstance(829433559, false, RecordsSummarySectionLambda.INSTANCE);
        recordRowLambda = ComposableLambdaKt.composableLambdaInstance(-460724260, false, EmptyRecordsLambda2.INSTANCE);
        recordListLambda = ComposableLambdaKt.composableLambdaInstance(-1494127345, false, NewRecordButtonLambda.INSTANCE);
        recordFooterLambda = ComposableLambdaKt.composableLambdaInstance(1189608184, false, ReflectEventButtonLambda.INSTANCE);
        recordActionLambda = ComposableLambdaKt.composableLambdaInstance(-441500347, false, EmptyRecordsLambda.INSTANCE);
    }
}
