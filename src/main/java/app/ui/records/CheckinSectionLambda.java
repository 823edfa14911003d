/*
 * Composable body for the check-in section when there is nothing to list. It shows the shared
 * empty-state component with a Chinese title saying there are no check-in records yet and an
 * encouraging line. Its action slot is a remembered composable lambda that wraps a ClickableCircle
 * built from the captured onCheckin callback, so the click path runs from that slot back to this
 * callback.
 */
package app.ui.records;

import app.ui.components.CommonComponents;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CheckinSectionLambda implements Function2 {
    public final Function0 onCheckin;

    public CheckinSectionLambda(Function0 onCheckin) {
        this.onCheckin = onCheckin;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Only the low two bits of i decide skipping. For example, with i = 6, 6 & 3 = 2, so if
        // the composer allows skipping, the group is jumped over and the earlier output stays.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Tracing is optional, but a started trace event must be closed by the matching
        // traceEventEnd below.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-548621261, i, -1, "com.example.app.ui.records.checkinSection.<anonymous>.<anonymous> (RecordsScreen.kt:564)");
        }
        // rememberComposableLambda with tracking on keeps one lambda instance in this composer
        // slot across recompositions instead of building a new one each time; the third argument
        // is left null.
        CommonComponents.EmptyState("还没有打卡记录", "从今天开始也没关系。第一条记录最难写，写完就是一条线了。", null, (Function2) ComposableLambdaKt.rememberComposableLambda(-613114145, true, new ClickableCircle(onCheckin), composer, 54), composer, 3126, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Generic Function2 entry point: casts the first argument to Composer, unboxes the second
        // as the int flags, and returns Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
