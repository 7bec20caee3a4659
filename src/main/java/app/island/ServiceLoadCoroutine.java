/*
 * Coroutine body that fetches one service by id from the Room database. It stores the service in
 * the view model's selectedService field and posts the same object to the services LiveData. Both
 * invoke and invokeSuspend run the query synchronously, with no suspension point, and return Unit.
 */
package app.island;

import app.storage.dao.AdattaDao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import it.emis.rockingreece.ServiceDetailViewModel;
import it.emis.rockingreece.data_storage.Db;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "it.emis.rockingreece.ServiceDetailViewModel$getServiceFromDB$1", f = "ServiceDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class ServiceLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ServiceDetailViewModel this$0;
    // Id captured at launch; every run of this instance looks up exactly this service.
    public final long $serviceId;

    public ServiceLoadCoroutine(ServiceDetailViewModel serviceDetailViewModel, long j, Continuation dVar) {
        super(2, dVar);
        this.this$0 = serviceDetailViewModel;
        this.$serviceId = j;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // The new instance carries the same view model and id, so a relaunch queries the same
        // record.
        return (Continuation<Unit>) (Continuation) new ServiceLoadCoroutine(this.this$0, this.$serviceId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Continuation completion = (Continuation) continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        ServiceDetailViewModel serviceDetailViewModel = this.this$0;
        long serviceId = this.$serviceId;
        completion.getContext();
        Unit unit = Unit.INSTANCE;
        AdattaDao.ViewUtils.throwOnFailure(unit);
        Db db = Db.INSTANCE;
        // The field is written before the post so that code reading selectedService directly sees
        // the same object observers receive. Whatever getById returns for an unknown id is stored
        // and posted unchanged.
        serviceDetailViewModel.selectedService = Db.roomDatabase.servicesDao().getById(serviceId);
        serviceDetailViewModel.services.postValue(serviceDetailViewModel.selectedService);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AdattaDao.ViewUtils.throwOnFailure(obj);
        ServiceDetailViewModel serviceDetailViewModel = this.this$0;
        Db db = Db.INSTANCE;
        // The same order as in invoke: store the field first, then post it to the services
        // LiveData.
        serviceDetailViewModel.selectedService = Db.roomDatabase.servicesDao().getById(this.$serviceId);
        ServiceDetailViewModel serviceDetailViewModel2 = this.this$0;
        serviceDetailViewModel2.services.postValue(serviceDetailViewModel2.selectedService);
        return Unit.INSTANCE;
    }
}
