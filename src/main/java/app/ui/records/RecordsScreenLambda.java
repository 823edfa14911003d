package app.ui.records;

import app.journal.ListState;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import support.core.A_2;

import q1.a_2;
import q1.c_2;
import q1.e_2;

/**
 * Restarts RecordsScreen with its captured arguments; every value is fixed at construction, so a
 * rerun sees the same inputs.
 */
public final class RecordsScreenLambda implements e_2 {
    public final RecordsUiState onDelete;

    public final c_2 recordList;

    public final c_2 record;

    public final c_2 later;

    public final a_2 item;

    public final a_2 sort;

    public final a_2 snapshot;

    public final ListState scale;

    public final boolean show;

    public final a_2 report;

    public final PaddingValues clear;

    public final int share;

    public final int block;

    public final int next1;

    public RecordsScreenLambda(RecordsUiState onDelete, c_2 recordList, c_2 record, c_2 later, a_2 item, a_2 sort, a_2 snapshot, ListState scale, boolean show, a_2 report, PaddingValues clear, int share, int block, int next1) {
        this.onDelete = onDelete;
        this.recordList = recordList;
        this.record = record;
        this.later = later;
        this.item = item;
        this.sort = sort;
        this.snapshot = snapshot;
        this.scale = scale;
        this.show = show;
        this.report = report;
        this.clear = clear;
        this.share = share;
        this.block = block;
        this.next1 = next1;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        RecordsUiState state = this.onDelete;
        c_2 recordList = this.recordList;
        c_2 record = this.record;
        c_2 later = this.later;
        a_2 item = this.item;
        a_2 sort = this.sort;
        a_2 snapshot = this.snapshot;
        ListState scale = this.scale;
        boolean show = this.show;
        a_2 report = this.report;
        PaddingValues clear = this.clear;
        int share = this.share;
        int block = this.block;
        int next1 = this.next1;
        // Bit 0 set on share forces the restarted call to recompose instead of skipping; both
        // masks go through updateChangedFlags, while next1 is forwarded unchanged.
        RecordsScreenKt.RecordsScreen(state, recordList, record, later, item, sort, snapshot, scale, show, report, clear, composer, RecomposeScopeImplKt.updateChangedFlags(share | 1), RecomposeScopeImplKt.updateChangedFlags(block), next1);
        return A_2.a;
    }
}
