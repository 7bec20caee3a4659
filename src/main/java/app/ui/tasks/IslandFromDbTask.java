/*
 * A coroutine body that looks up one island by islandId through isolaDao and stores it in the
 * DataFragmentViewModel's island field. It then posts that same object to islandData. invoke runs
 * the lookup directly with Unit as the resume value, and invokeSuspend repeats it when resumed.
 * create rebuilds the task with the same view model and id for a new completion.
 */
package app.ui.tasks;

import app.data.common.util.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import it.emis.rockingreece.data_storage.Db;
import it.emis.rockingreece.view_models.DataFragmentViewModel;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "it.emis.rockingreece.view_models.DataFragmentViewModel$getIslandFromDB$1", f = "DataFragmentViewModel.kt", l = {}, m = "invokeSuspend")
public final class IslandFromDbTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DataFragmentViewModel viewModel;
    // The id is fixed per instance, so another island needs a new task.
    public final long islandId;

    // Runs the body directly with Unit as the resume value
    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        DataFragmentViewModel viewModel = this.viewModel;
        long islandId = this.islandId;
        completion.getContext();
        Unit unit = Unit.INSTANCE;
        ResultUtils.throwOnFailure(unit);
        // The field is written before the post, so code reading island directly sees the same
        // object that observers of islandData receive.
        viewModel.island = Db.database.isolaDao().getById(islandId);
        // Whatever getById returns is posted unchanged, with no guard like the one in
        // RouteFromDbTask.
        viewModel.islandData.postValue(viewModel.island);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        DataFragmentViewModel viewModel = this.viewModel;
        // Same order as in invoke: assign the field first, then post it.
        viewModel.island = Db.database.isolaDao().getById(islandId);
        DataFragmentViewModel model = this.viewModel;
        model.islandData.postValue(model.island);
        return Unit.INSTANCE;
    }

    // j2 is the island id that every lookup of this instance uses.
    public IslandFromDbTask(DataFragmentViewModel dataFragmentViewModel, long j2, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = dataFragmentViewModel;
        this.islandId = j2;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new IslandFromDbTask(viewModel, islandId, completion);
    }
}
