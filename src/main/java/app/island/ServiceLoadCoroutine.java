package app.island;

import app.storage.dao.AdattaDao;

import h.v.d;

import it.emis.rockingreece.ServiceDetailViewModel;
import it.emis.rockingreece.data_storage.Db;

/**
 * Loads one service by id into the detail view model.
 */
@h.v.j.a.e(c = "it.emis.rockingreece.ServiceDetailViewModel$getServiceFromDB$1", f = "ServiceDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class ServiceLoadCoroutine extends h.v.j.a.h_2 implements h.x.b.p_2 {
    public final ServiceDetailViewModel this$0;
    public final long $serviceId;

    // The id is captured here and carried into every copy made by a, so each run queries the same
    // service.
    public ServiceLoadCoroutine(ServiceDetailViewModel serviceDetailViewModel, long j, d dVar) {
        super(2, dVar);
        this.this$0 = serviceDetailViewModel;
        this.$serviceId = j;
    }

    @Override
    public final d<h.r_2> a(Object obj, d<?> dVar) {
        h.x.c.i.e(dVar, "completion");
        return (d<h.r_2>) (d) new ServiceLoadCoroutine(this.this$0, this.$serviceId, dVar);
    }

    // Inline version of k; both bodies must change together.
    @Override
    public final Object h(Object obj, Object obj2) {
        d completion = (d) obj2;
        h.x.c.i.e(completion, "completion");
        ServiceDetailViewModel serviceDetailViewModel = this.this$0;
        long serviceId = this.$serviceId;
        completion.c();
        h.r_2 unit = h.r_2.a;
        AdattaDao.ViewUtils.throwOnFailure(unit);
        Db db = Db.INSTANCE;
        // selectedService is set before posting, so code reading the field sees the same object
        // observers receive.
        serviceDetailViewModel.selectedService = Db.roomDatabase.servicesDao().getById(serviceId);
        serviceDetailViewModel.services.g(serviceDetailViewModel.selectedService);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        AdattaDao.ViewUtils.throwOnFailure(obj);
        ServiceDetailViewModel serviceDetailViewModel = this.this$0;
        Db db = Db.INSTANCE;
        // Same order as h: store the result first, then publish it.
        serviceDetailViewModel.selectedService = Db.roomDatabase.servicesDao().getById(this.$serviceId);
        ServiceDetailViewModel serviceDetailViewModel2 = this.this$0;
        serviceDetailViewModel2.services.g(serviceDetailViewModel2.selectedService);
        return h.r_2.a;
    }
}
