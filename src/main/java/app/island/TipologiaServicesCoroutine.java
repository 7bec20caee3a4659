/*
 * Coroutine body that takes one service and collects the services on the same island that share
 * its type. It posts them to the view model's groupedServices LiveData as a map keyed by the pair
 * (type id, type name). invoke builds a fresh instance and calls invokeSuspend directly, which
 * queries the database synchronously. The posted map holds at most one entry. It is empty when the
 * service has no island, and also when it lacks a type or a type name.
 */
package app.island;

import app.storage.dao.AdattaDao;
import app.storage.dao.ServicesDao;
import app.data.model.ServiceDb;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import it.emis.rockingreece.ServiceDetailViewModel;
import it.emis.rockingreece.data_storage.Db;
import it.emis.rockingreece.data_storage.entity.ServicesIslandEntity;
import it.emis.rockingreece.data_storage.entity.TipologiaEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "it.emis.rockingreece.ServiceDetailViewModel$getServicesForCurrentTipologia$1", f = "ServiceDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class TipologiaServicesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ServiceDetailViewModel this$0;
    // The service whose island and type select the list. It is itself included whenever the island
    // query returns it, since its type matches its own.
    public final ServiceDb $service;

    public TipologiaServicesCoroutine(ServiceDetailViewModel serviceDetailViewModel, ServiceDb serviceDb, Continuation dVar) {
        super(2, dVar);
        this.this$0 = serviceDetailViewModel;
        this.$service = serviceDb;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<Unit>) (Continuation) new TipologiaServicesCoroutine(this.this$0, this.$service, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Continuation completion = (Continuation) continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        TipologiaServicesCoroutine coroutine = new TipologiaServicesCoroutine(this.this$0, this.$service, completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        Long l;
        Long l2;
        AdattaDao.ViewUtils.throwOnFailure(obj);
        Map map = new LinkedHashMap();
        ArrayList arrayList = new ArrayList();
        ServicesIslandEntity island = this.$service.island;
        if (island != null) {
            l = new Long(island.idIsola);
        } else {
            l = null;
        }
        // Without an island there is nothing to query, and the map is posted empty.
        if (l != null) {
            Db db = Db.INSTANCE;
            ServicesDao servicesDao = Db.roomDatabase.servicesDao();
            ServicesIslandEntity island2 = this.$service.island;
            if (island2 != null) {
                l2 = new Long(island2.idIsola);
            } else {
                l2 = null;
            }
            // The island field is read a second time. This check passes as long as that field is
            // not changed between the two reads.
            Intrinsics.checkNotNull(l2);
            List<ServiceDb> islandServices = servicesDao.getByIsland(l2);
            TipologiaEntity tipologiaEntity = this.$service.type;
            if (tipologiaEntity != null) {
                str = tipologiaEntity.denominazione;
            } else {
                str = null;
            }
            TipologiaEntity tipologiaEntity2 = this.$service.type;
            // l3 stays null when the service has no type. The loop then keeps only services that
            // also have no type, because areEqual treats two nulls as equal.
            Long l3 = null;
            if (tipologiaEntity2 != null) {
                l3 = new Long(tipologiaEntity2.idtipologia);
            }
            // keep only the island's services of the same type
            for (ServiceDb serviceDb : islandServices) {
                Long l4 = null;
                if (serviceDb.type != null) {
                    l4 = new Long(serviceDb.type.idtipologia);
                }
                // Example: with the service's type id 4, a sibling of type 4 is kept, while one of
                // type 7 or one with no type is dropped. The comparison uses equals, not ==,
                // because both sides are fresh Long objects.
                if (Intrinsics.areEqual(l4, l3)) {
                    arrayList.add(serviceDb);
                }
            }
            // The entry is added only when both the type id and the name exist. A typeless service
            // still filters the list, but the map is posted empty.
            if (!(str == null || l3 == null)) {
                map.put(new kotlin.Pair<>(l3, str), arrayList);
            }
        }
        // postValue lets this run off the main thread; an empty map tells observers there is no
        // group to show.
        this.this$0.groupedServices.postValue(map);
        return Unit.INSTANCE;
    }
}
