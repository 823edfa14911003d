/*
 * A coroutine body that calls HomeViewModel.loadInsights once when run. create makes a fresh
 * instance for a new continuation with the same view model. invoke runs that instance's
 * invokeSuspend at once and returns Unit.
 */
package app.journal;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;

    public RefreshJob(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        RefreshJob job = (RefreshJob) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows when the coroutine is resumed with a failed result, so
        // loadInsights runs only on a successful resume.
        ResultKt.throwOnFailure(obj);
        this.viewModel.loadInsights();
        return Unit.INSTANCE;
    }
}
