package app.ui.tasks;

import app.data.common.util.ResultUtils;

import h.r_2;
import h.v.j.a.h_2;
import h.x.b.p_2;
import h.x.c.i;

import it.emis.rockingreece.data_storage.Db;
import it.emis.rockingreece.view_models.IslandViewModel;

@h.v.j.a.e(c = "it.emis.rockingreece.view_models.IslandViewModel$getIslandFromDB$1", f = "IslandViewModel.kt", l = {}, m = "invokeSuspend")
public final class IslandViewModelFromDbTask extends h_2 implements p_2 {
    public final IslandViewModel viewModel;
    public final long islandId;

    // Runs the body directly with Unit as the resume value
    @Override
    public final Object h(Object scope, Object continuation) {
        h.v.d completion = (h.v.d) continuation;
        i.e(completion, "completion");
        IslandViewModel viewModel = this.viewModel;
        long islandId = this.islandId;
        completion.c();
        r_2 unit = r_2.a;
        ResultUtils.throwOnFailure(unit);
        viewModel.island = Db.database.isolaDao().getById(islandId);
        viewModel.islandData.g(viewModel.island);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        ResultUtils.throwOnFailure(result);
        IslandViewModel viewModel = this.viewModel;
        // island is assigned first, so a later read of viewModel.island returns the value
        // observers were given.
        viewModel.island = Db.database.isolaDao().getById(islandId);
        IslandViewModel model = this.viewModel;
        model.islandData.g(model.island);
        return r_2.a;
    }

    public IslandViewModelFromDbTask(IslandViewModel islandViewModel, long j2, h.v.d completion) {
        super(2, completion);
        this.viewModel = islandViewModel;
        this.islandId = j2;
    }

    @Override
    public final h.v.d<r_2> a(Object value, h.v.d<?> completion) {
        i.e(completion, "completion");
        // A fresh task per start, tied to the given completion; value is ignored, and the view
        // model and islandId are copied.
        return (h.v.d<r_2>) (h.v.d) new IslandViewModelFromDbTask(viewModel, islandId, completion);
    }
}
