/*
 * A coroutine body that reads every service from the local database and keeps those whose type's
 * denominazione equals tipologia, then posts the list to the view model's servicesData. invoke
 * runs the filter at once, with Unit as the resume value. invokeSuspend does the same work when
 * the coroutine machinery resumes it. create copies the view model and tipologia into a fresh
 * instance tied to a new completion.
 */
package app.ui.tasks;

import app.data.common.util.ResultUtils;
import app.data.model.ServiceDb;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import it.emis.rockingreece.data_storage.Db;
import it.emis.rockingreece.data_storage.entity.TipologiaEntity;
import it.emis.rockingreece.view_models.AllServicesViewModel;

import java.util.ArrayList;
import java.util.List;

@DebugMetadata(c = "it.emis.rockingreece.view_models.AllServicesViewModel$getServicesByTipologia$1", f = "AllServicesViewModel.kt", l = {}, m = "invokeSuspend")
public final class AllServicesTipologiaTask extends SuspendLambda implements Function2<Object, Object, Object> {
    // Both fields are set in the constructor and carried over by create, so every copy filters for
    // the same tipologia.
    public final AllServicesViewModel viewModel;
    public final String tipologia;

    // Runs the body directly with Unit as the resume value
    @Override
    public final Object invoke(Object scope, Object continuation) {
        Continuation completion = (Continuation) continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        AllServicesViewModel viewModel = this.viewModel;
        String tipologia = this.tipologia;
        completion.getContext();
        Unit unit = Unit.INSTANCE;
        ResultUtils.throwOnFailure(unit);
        List<ServiceDb> filtered = new ArrayList<>();
        for (ServiceDb service : Db.database.islandDao().getAll()) {
            TipologiaEntity type = service.type;
            // A service with no type compares null with tipologia, so it is kept only when
            // tipologia is itself null; areEqual accepts null on either side.
            if (Intrinsics.areEqual(type != null ? type.denominazione : null, tipologia)) {
                filtered.add(service);
            }
        }
        // The list is posted even when it is empty, so observers hear "no matches" and do not keep
        // an older result.
        viewModel.servicesData.postValue(filtered);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resume value is checked before the query, so the database is read only after this
        // check returns.
        ResultUtils.throwOnFailure(result);
        ArrayList<ServiceDb> filtered = new ArrayList<>();
        for (ServiceDb service : Db.database.islandDao().getAll()) {
            TipologiaEntity type = service.type;
            if (Intrinsics.areEqual(type != null ? type.denominazione : null, tipologia)) {
                filtered.add(service);
            }
        }
        viewModel.servicesData.postValue(filtered);
        return Unit.INSTANCE;
    }

    // The 2 passed to super is the arity, matching the two parameters of Function2.
    public AllServicesTipologiaTask(AllServicesViewModel allServicesViewModel, String str, Continuation completion) {
        super(2, completion);
        this.viewModel = allServicesViewModel;
        this.tipologia = str;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Gives the new coroutine its own instance, leaving this one's state untouched.
        return (Continuation<Unit>) (Continuation) new AllServicesTipologiaTask(viewModel, tipologia, completion);
    }
}
