/*
 * Assembles a HomeUiState from text, a MoodEntry, the entry list and a LightUiState, as a suspend
 * lambda that takes five values plus a continuation. Each invoke makes a fresh instance carrying
 * the same view model, stores the values and runs invokeSuspend at once.
 */
package app.journal;

import app.chat.MoodEntry;
import app.fentato.LightUiState;
import ui.home.HomeUiState;

import java.util.List;

public final class ReportStateBuilder extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
    public String text;
    public MoodEntry profile;
    public List entries;
    public LightUiState progressState;
    /**
     * Carried into every fresh instance because invokeSuspend asks it for the streak.
     */
    public final HomeViewModel viewModel;

    public ReportStateBuilder(HomeViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(6, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        String text = (String) obj;
        MoodEntry profile = (MoodEntry) obj2;
        List entries = (List) obj3;
        ((Number) obj4).intValue();
        LightUiState progressState = (LightUiState) obj5;
        ReportStateBuilder reportStateBuilder = new ReportStateBuilder(this.viewModel, (kotlin.coroutines.Continuation) obj6);
        reportStateBuilder.text = text;
        reportStateBuilder.profile = profile;
        reportStateBuilder.entries = entries;
        reportStateBuilder.progressState = progressState;
        return reportStateBuilder.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        String text = this.text;
        MoodEntry profile = this.profile;
        List entries = this.entries;
        LightUiState progressState = this.progressState;
        // The streak comes from the view model, the entry count is the list size (4 entries give
        // 4), and the done-today count is the size of the progress state's done-today collection.
        // The sixth argument is always false.
        return new HomeUiState(text, profile, entries, this.viewModel.computeStreak(entries), entries.size(), false, progressState.stageName, progressState.getPoints(), progressState.getDoneToday().size());
    }
}
