/*
 * Captures every argument of one RecordsScreen call and replays it when it is invoked with a new
 * Composer, so the screen can be composed again with the same inputs. The second argument to
 * invoke is ignored; the change flags come from the fields instead.
 */
package app.ui.records;

import app.journal.AiState;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecordsScreenLambda implements Function2 {
    /**
     * Despite its name, this holds the RecordsUiState that becomes RecordsScreen's first argument.
     */
    public final RecordsUiState onDelete;

    public final Function1 recordList;

    public final Function1 record;

    public final Function1 later;

    public final Function0 item;

    public final Function0 sort;

    public final Function0 snapshot;

    public final AiState scale;

    public final boolean show;

    public final Function0 report;

    public final PaddingValues clear;

    public final int share;

    public final int block;

    public final int next1;

    /**
     * Parameters are stored in the same order the call uses. The three trailing ints are flag
     * words, not screen data.
     */
    public RecordsScreenLambda(RecordsUiState onDelete, Function1 recordList, Function1 record, Function1 later, Function0 item, Function0 sort, Function0 snapshot, AiState scale, boolean show, Function0 report, PaddingValues clear, int share, int block, int next1) {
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
        Function1 recordList = this.recordList;
        Function1 record = this.record;
        Function1 later = this.later;
        Function0 item = this.item;
        Function0 sort = this.sort;
        Function0 snapshot = this.snapshot;
        AiState scale = this.scale;
        boolean show = this.show;
        Function0 report = this.report;
        PaddingValues clear = this.clear;
        int share = this.share;
        int block = this.block;
        int next1 = this.next1;
        // share gets its lowest bit set before the Compose runtime adjusts it with
        // updateChangedFlags; block is adjusted without that bit; next1 is passed unchanged. For
        // example, share = 0 goes in as 1.
        RecordsScreenKt.RecordsScreen(state, recordList, record, later, item, sort, snapshot, scale, show, report, clear, composer, RecomposeScopeImplKt.updateChangedFlags(share | 1), RecomposeScopeImplKt.updateChangedFlags(block), next1);
        return Unit.INSTANCE;
    }
}
