/*
 * A coroutine body that looks up one route by routeId through contattiDao, stores it in the
 * RouteViewModel's route field, and posts it to routeData only when the lookup found one. invoke
 * runs the work directly with Unit as the resume value, and invokeSuspend repeats it when resumed.
 * create copies the view model and id into a fresh instance.
 */
package app.ui.tasks;

import app.data.common.util.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import it.emis.rockingreece.data_storage.Db;
import it.emis.rockingreece.view_models.RouteViewModel;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "it.emis.rockingreece.view_models.RouteViewModel$getRouteFromDB$1", f = "RouteViewModel.kt", l = {}, m = "invokeSuspend")
public final class RouteFromDbTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RouteViewModel viewModel;
    public final long routeId;

    // Runs the body directly with Unit as the resume value
    @Override
    public final Object invoke(Object scope, Object continuation) {
        Continuation completion = (Continuation) continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        RouteViewModel viewModel = this.viewModel;
        long routeId = this.routeId;
        completion.getContext();
        Unit unit = Unit.INSTANCE;
        ResultUtils.throwOnFailure(unit);
        // The field is written before the null check, so a missed lookup sets route to null.
        viewModel.route = Db.database.contattiDao().getById(routeId);
        // No route has this id (the island screen's route tab names none): nothing to show, and a
        // null would reach the fragment's observer, which takes a non-null route.
        if (viewModel.route != null)
        viewModel.routeData.postValue(viewModel.route);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        RouteViewModel viewModel = this.viewModel;
        // As in invoke, the field is assigned even when the lookup yields null, so route can
        // become null while routeData keeps the last route it posted.
        viewModel.route = Db.database.contattiDao().getById(routeId);
        RouteViewModel model = this.viewModel;
        // Same null guard as invoke, so neither path posts a null route.
        if (model.route != null)
        model.routeData.postValue(model.route);
        return Unit.INSTANCE;
    }

    // j2 is the route id that contattiDao is queried with.
    public RouteFromDbTask(RouteViewModel routeViewModel, long j2, Continuation completion) {
        super(2, completion);
        this.viewModel = routeViewModel;
        this.routeId = j2;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // The copy keeps routeId, so the resumed coroutine queries the same route.
        return (Continuation<Unit>) (Continuation) new RouteFromDbTask(viewModel, routeId, completion);
    }
}
