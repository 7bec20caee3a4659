/*
 * A coroutine body that looks up one island by islandId through isolaDao, stores it in the
 * IslandViewModel's island field and posts it to islandData. invoke runs the work directly with
 * Unit as the resume value, and invokeSuspend does the same when the coroutine is resumed. create
 * copies the view model and id into a new instance for a fresh completion.
 */
package app.ui.tasks;

import app.data.common.util.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import it.emis.rockingreece.data_storage.Db;
import it.emis.rockingreece.view_models.IslandViewModel;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "it.emis.rockingreece.view_models.IslandViewModel$getIslandFromDB$1", f = "IslandViewModel.kt", l = {}, m = "invokeSuspend")
public final class IslandViewModelFromDbTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IslandViewModel viewModel;
    // The id is fixed in the constructor and reused by create.
    public final long islandId;

    // Runs the body directly with Unit as the resume value
    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        IslandViewModel viewModel = this.viewModel;
        long islandId = this.islandId;
        completion.getContext();
        Unit unit = Unit.INSTANCE;
        ResultUtils.throwOnFailure(unit);
        // The field is set before the post, so readers of island and observers of islandData see
        // the same object.
        viewModel.island = Db.database.isolaDao().getById(islandId);
        // The lookup result is posted as returned, whether or not a row was found.
        viewModel.islandData.postValue(viewModel.island);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        IslandViewModel viewModel = this.viewModel;
        // Same assign-then-post order as invoke, so both paths leave the view model in the same
        // state.
        viewModel.island = Db.database.isolaDao().getById(islandId);
        IslandViewModel model = this.viewModel;
        model.islandData.postValue(model.island);
        return Unit.INSTANCE;
    }

    // j2 is the island id used by both lookups.
    public IslandViewModelFromDbTask(IslandViewModel islandViewModel, long j2, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = islandViewModel;
        this.islandId = j2;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new IslandViewModelFromDbTask(viewModel, islandId, completion);
    }
}
