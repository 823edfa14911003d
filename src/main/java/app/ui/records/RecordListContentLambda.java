package app.ui.records;

import app.journal.ListState;

import androidx.compose.runtime.Composer;

import support.core.A_2;

import java.util.List;

import q1.a_2;
import q1.e_2;

/**
 * Replays drawReportCard with the captured arguments, so the same list, state and callback are
 * used on every rerun.
 */
public final class RecordListContentLambda implements e_2 {
    public final List onEdit;
    public final boolean recordList;
    public final ListState onDelete;
    public final a_2 onDateClick;
    public final int callback;

    public RecordListContentLambda(List onEdit, ListState onDelete, boolean recordList, a_2 onDateClick, int callback) {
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
        ListState onDelete = this.onDelete;
        boolean recordList = this.recordList;
        a_2 onDateClick = this.onDateClick;
        int callback = this.callback;
        RecordsScreenKt.drawReportCard(onEdit, onDelete, recordList, onDateClick, composer, callback);
        return A_2.a;
    }
}
