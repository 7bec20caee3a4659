package app.ui.tasks;

import app.data.common.util.ResultUtils;

import h.r_2;
import h.v.j.a.h_2;
import h.x.b.p_2;
import h.x.c.i;

import it.emis.rockingreece.data_storage.Db;
import it.emis.rockingreece.view_models.DataFragmentViewModel;

@h.v.j.a.e(c = "it.emis.rockingreece.view_models.DataFragmentViewModel$getIslandFromDB$1", f = "DataFragmentViewModel.kt", l = {}, m = "invokeSuspend")
public final class IslandFromDbTask extends h_2 implements p_2 {
    public final DataFragmentViewModel viewModel;
    public final long islandId;

    // Runs the body directly with Unit as the resume value
    @Override
    public final Object h(Object scope, Object continuation) {
        h.v.d completion = (h.v.d) continuation;
        i.e(completion, "completion");
        DataFragmentViewModel viewModel = this.viewModel;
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
        DataFragmentViewModel viewModel = this.viewModel;
        // The field is set before islandData is fed, so viewModel.island always matches what
        // observers receive.
        viewModel.island = Db.database.isolaDao().getById(islandId);
        DataFragmentViewModel model = this.viewModel;
        model.islandData.g(model.island);
        return r_2.a;
    }

    public IslandFromDbTask(DataFragmentViewModel dataFragmentViewModel, long j2, h.v.d completion) {
        super(2, completion);
        this.viewModel = dataFragmentViewModel;
        this.islandId = j2;
    }

    @Override
    public final h.v.d<r_2> a(Object value, h.v.d<?> completion) {
        i.e(completion, "completion");
        // Each start gets a new task bound to its own completion; value is unused, and only the
        // view model and islandId carry over.
        return (h.v.d<r_2>) (h.v.d) new IslandFromDbTask(viewModel, islandId, completion);
    }
}
