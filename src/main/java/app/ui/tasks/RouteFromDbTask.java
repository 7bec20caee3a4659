package app.ui.tasks;

import app.data.common.util.ResultUtils;

import h.r_2;
import h.v.j.a.h_2;
import h.x.b.p_2;
import h.x.c.i;

import it.emis.rockingreece.data_storage.Db;
import it.emis.rockingreece.view_models.RouteViewModel;

@h.v.j.a.e(c = "it.emis.rockingreece.view_models.RouteViewModel$getRouteFromDB$1", f = "RouteViewModel.kt", l = {}, m = "invokeSuspend")
public final class RouteFromDbTask extends h_2 implements p_2 {
    public final RouteViewModel viewModel;
    public final long routeId;

    // Runs the body directly with Unit as the resume value
    @Override
    public final Object h(Object scope, Object continuation) {
        h.v.d completion = (h.v.d) continuation;
        i.e(completion, "completion");
        RouteViewModel viewModel = this.viewModel;
        long routeId = this.routeId;
        completion.c();
        r_2 unit = r_2.a;
        ResultUtils.throwOnFailure(unit);
        viewModel.route = Db.database.contattiDao().getById(routeId);
        viewModel.routeData.g(viewModel.route);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        ResultUtils.throwOnFailure(result);
        RouteViewModel viewModel = this.viewModel;
        // route is assigned before routeData is fed, so later reads of viewModel.route match what
        // observers saw.
        viewModel.route = Db.database.contattiDao().getById(routeId);
        RouteViewModel model = this.viewModel;
        model.routeData.g(model.route);
        return r_2.a;
    }

    public RouteFromDbTask(RouteViewModel routeViewModel, long j2, h.v.d completion) {
        super(2, completion);
        this.viewModel = routeViewModel;
        this.routeId = j2;
    }

    @Override
    public final h.v.d<r_2> a(Object value, h.v.d<?> completion) {
        i.e(completion, "completion");
        // Each start gets its own task and completion; value is unused, and only the view model
        // and routeId are copied.
        return (h.v.d<r_2>) (h.v.d) new RouteFromDbTask(viewModel, routeId, completion);
    }
}
