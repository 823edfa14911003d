package app.ui.records;

import app.journal.AiState;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Replays drawReportCard with the captured arguments, so the same list, state and callback are
 * used on every rerun.
 */
public final class RecordListContentLambda implements Function2 {
    public final List onEdit;
    public final boolean recordList;
    public final AiState onDelete;
    public final Function0 onDateClick;
    public final int callback;

    public RecordListContentLambda(List onEdit, AiState onDelete, boolean recordList, Function0 onDateClick, int callback) {
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.recordList = recordList;
        this.onDateClick = onDateClick;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        List onEdit = this.onEdit;
        AiState onDelete = this.onDelete;
        boolean recordList = this.recordList;
        Function0 onDateClick = this.onDateClick;
        int callback = this.callback;
        RecordsScreenKt.drawReportCard(onEdit, onDelete, recordList, onDateClick, composer, callback | 1);
        return Unit.INSTANCE;
    }
}
