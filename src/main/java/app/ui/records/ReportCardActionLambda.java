/*
 * Composable content for one report-card action: a text button whose click handler is a
 * StateSetter over the captured MutableState, built in mode 2, and whose label is
 * RecordsComposableSingletons.reportCardActionLambda. The handler is stored in the composition so
 * that the same object is reused on recomposition.
 */
package app.ui.records;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import profile.StateSetter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ReportCardActionLambda implements Function2 {
    public final MutableState item;

    public ReportCardActionLambda(MutableState mutableState) {
        this.item = mutableState;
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
            ComposerKt.traceEventStart(1700009703, i, -1, "com.example.app.ui.records.ReportCard.<anonymous> (RecordsScreen.kt:547)");
        }
        // The replace group with a fixed key holds the remembered slot; it must be closed by
        // endReplaceGroup before the button is emitted.
        composer.startReplaceGroup(-1100354927);
        Object rememberedValue = composer.rememberedValue();
        // No input is compared here. The setter built the first time the slot is empty is kept for
        // as long as this group stays in the composition.
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new StateSetter(this.item, 2);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        ButtonKt.TextButton((Function0) rememberedValue, null, false, null, null, null, null, null, null, (Function3) RecordsComposableSingletons.reportCardActionLambda, composer, 805306374, 510);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
