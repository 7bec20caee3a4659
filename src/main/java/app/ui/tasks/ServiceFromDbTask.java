/*
 * A coroutine body that looks up one service by serviceId, stores it in the
 * DataFragmentViewModel's service field and posts it to serviceData. invoke runs the work directly
 * with Unit as the resume value, and invokeSuspend performs the same steps when the coroutine is
 * resumed. create rebuilds the task with the same view model and id for a new completion.
 */
package app.ui.tasks;

import app.data.common.util.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import it.emis.rockingreece.data_storage.Db;
import it.emis.rockingreece.view_models.DataFragmentViewModel;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "it.emis.rockingreece.view_models.DataFragmentViewModel$getServiceFromDB$1", f = "DataFragmentViewModel.kt", l = {}, m = "invokeSuspend")
public final class ServiceFromDbTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DataFragmentViewModel viewModel;
    // Fixed per instance and carried over by create.
    public final long serviceId;

    // Runs the body directly with Unit as the resume value
    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        DataFragmentViewModel viewModel = this.viewModel;
        long serviceId = this.serviceId;
        completion.getContext();
        Unit unit = Unit.INSTANCE;
        ResultUtils.throwOnFailure(unit);
        // The service is read through islandDao, the same DAO that AllServicesTipologiaTask uses
        // for its service list.
        viewModel.service = Db.database.islandDao().getById(serviceId);
        // The result is posted unchanged, with no null check, unlike the route task.
        viewModel.serviceData.postValue(viewModel.service);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        DataFragmentViewModel viewModel = this.viewModel;
        // Assign-then-post, matching invoke, so service and serviceData agree after either path.
        viewModel.service = Db.database.islandDao().getById(serviceId);
        DataFragmentViewModel model = this.viewModel;
        model.serviceData.postValue(model.service);
        return Unit.INSTANCE;
    }

    // j2 is the service id passed to getById.
    public ServiceFromDbTask(DataFragmentViewModel dataFragmentViewModel, long j2, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = dataFragmentViewModel;
        this.serviceId = j2;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ServiceFromDbTask(viewModel, serviceId, completion);
    }
}
