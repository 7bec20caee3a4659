/*
 * Coroutine body that loads the services of one visit from the Room database into a
 * VisitViewModel. The service DAO returns a list for the captured visit id. That list is stored in
 * the view model's services field and then posted to its services LiveData for observers.
 */
package app.viewmodel.visit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.storage.dao.AdattaDao;
import app.data.model.ServiceDb;

import it.emis.rockingreece.data_storage.Db;
import it.emis.rockingreece.ui.visit.VisitViewModel;

import java.util.List;

@DebugMetadata(c = "it.emis.rockingreece.ui.visit.VisitViewModel$getServicesFromDB$1", f = "VisitViewModel.kt", l = {}, m = "invokeSuspend")
public final class VisitServicesLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long $visitId;
    public final VisitViewModel this$0;

    public VisitServicesLoader(VisitViewModel visitViewModel, long visitId, Continuation completion) {
        super(2, completion);
        this.this$0 = visitViewModel;
        this.$visitId = visitId;
    }

    // Builds a fresh loader with the same view model and visit id for each coroutine start. invoke
    // runs invokeSuspend on that copy with Unit.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        VisitServicesLoader visitServicesLoader = new VisitServicesLoader(this.this$0, this.$visitId, completion);
        return (Continuation) visitServicesLoader;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((VisitServicesLoader) (Continuation) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AdattaDao.ViewUtils.throwOnFailure(obj);
        VisitViewModel visitViewModel = this.this$0;
        Db db = Db.INSTANCE;
        // getServices returns the list directly, with no suspension in between, so the query runs
        // on the thread that executes this coroutine.
        List<ServiceDb> services = Db.roomDatabase.serviceDao().getServices(this.$visitId);
        visitViewModel.services = services;
        VisitViewModel visitViewModel2 = this.this$0;
        // postValue hands the list to observers on the main thread. Assigning the field first
        // keeps services and the posted value the same list.
        visitViewModel2.getServicesData().postValue(visitViewModel2.services);
        return Unit.INSTANCE;
    }
}
