/*
 * Deferred call that redraws the report card. When invoked with a Composer, it ignores the second
 * argument and calls RecordsScreenKt.drawReportCard with the captured records, AI state, enabled
 * flag and request callback.
 */
package app.ui.records;

import app.journal.AiState;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecordListContentLambda implements Function2 {
    public final List records;
    public final boolean aiEnabled;
    public final AiState aiState;
    public final Function0 onRequestAi;
    public final int changed;

    public RecordListContentLambda(List records, AiState aiState, boolean aiEnabled, Function0 onRequestAi, int changed) {
        this.records = records;
        this.aiState = aiState;
        this.aiEnabled = aiEnabled;
        this.onRequestAi = onRequestAi;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored flags get their lowest bit set before they are passed on; for example,
        // changed = 4 becomes 5.
        RecordsScreenKt.drawReportCard(this.records, this.aiState, this.aiEnabled, this.onRequestAi, composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
