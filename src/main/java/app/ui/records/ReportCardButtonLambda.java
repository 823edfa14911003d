/*
 * Composable content for the other report-card button: a text button with
 * RecordsComposableSingletons.reportCardLambda as its content. Its click handler is a ReportAction
 * built in mode 3 from the captured name, Android Context and two MutableStates. The handler is
 * remembered and is rebuilt only when the name or the context changes.
 */
package app.ui.records;

import android.content.Context;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ui.cbt.ReportAction;

public final class ReportCardButtonLambda implements Function2 {
    public final String name;

    public final Context context;

    public final MutableState pooledRoute;

    public final MutableState content;

    public ReportCardButtonLambda(String str, Context context, MutableState mutableState, MutableState mutableState2) {
        this.name = str;
        this.context = context;
        this.pooledRoute = mutableState;
        this.content = mutableState2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-231115931, i, -1, "com.example.app.ui.records.ReportCard.<anonymous> (RecordsScreen.kt:527)");
        }
        composer.startReplaceGroup(-1100391808);
        String str = this.name;
        // changed(str) compares the name with the value stored from the last composition and then
        // stores the new one.
        boolean changed = composer.changed(str);
        Context context = this.context;
        // A plain | is used instead of ||, so changedInstance runs every time. Each changed call
        // takes its own slot, so both calls must always happen for the slots to stay aligned.
        boolean anyChanged = changed | composer.changedInstance(context);
        MutableState mutableState = this.pooledRoute;
        MutableState mutableState2 = this.content;
        Object objRememberedValue = composer.rememberedValue();
        // The handler is rebuilt when either check reports a change or the slot is still empty. If
        // the name and context are the same as before, the old ReportAction is reused, even when
        // different MutableState objects are captured.
        if (anyChanged || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = new ReportAction(str, context, mutableState, mutableState2, 3);
            composer.updateRememberedValue(objRememberedValue);
        }
        composer.endReplaceGroup();
        ButtonKt.TextButton((Function0) objRememberedValue, null, false, null, null, null, null, null, null, (Function3) RecordsComposableSingletons.reportCardLambda, composer, 805306368, 510);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
