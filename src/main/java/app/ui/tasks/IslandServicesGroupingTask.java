/*
 * Groups one island's services by service type and posts the result to the IslandViewModel's
 * servicesByType. It loads the island's services once, then scans them for each type returned by
 * siteDao. The map key pairs the type id, parsed as a long, with the type title. Unlike its
 * sibling tasks, invoke makes a fresh instance and runs its invokeSuspend, so the grouping logic
 * exists only once.
 */
package app.ui.tasks;

import app.data.common.util.ResultUtils;
import app.data.model.ServiceDb;
import app.data.model.ServiceTypeDb;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import it.emis.rockingreece.data_storage.Db;
import it.emis.rockingreece.data_storage.entity.TipologiaEntity;
import it.emis.rockingreece.view_models.IslandViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "it.emis.rockingreece.view_models.IslandViewModel$getServicesForTipologia$1", f = "IslandViewModel.kt", l = {}, m = "invokeSuspend")
public final class IslandServicesGroupingTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IslandViewModel viewModel;
    public final long islandId;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        // A new instance is built around the given completion instead of running on this one.
        IslandServicesGroupingTask task = new IslandServicesGroupingTask(viewModel, islandId, completion);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        // (type id, type title) -> services of the island with that type
        Map servicesGrouped = new LinkedHashMap<>();
        Db.RockInGreeceRoomDatabase database = Db.database;
        // Services are loaded once and rescanned for each type, so the work grows as types times
        // services.
        List<ServiceDb> islandServices = database.islandDao().getByIsland(islandId);
        // Every type gets an entry, even one with no services, so the map can hold empty lists;
        // LinkedHashMap keeps the order in which siteDao returns the types.
        for (ServiceTypeDb serviceType : database.siteDao().getAll()) {
            ArrayList typeServices = new ArrayList<>();
            for (ServiceDb service : islandServices) {
                String typeId = serviceType.typeId;
                TipologiaEntity tipologiaEntity = service.type;
                Long tipologiaId;
                if (tipologiaEntity != null) {
                    long idtipologia = tipologiaEntity.idtipologia;
                    tipologiaId = new Long(idtipologia);
                } else {
                    tipologiaId = null;
                }
                // The match is done on text: a tipologia id of 7 becomes "7", which matches typeId
                // "7" but not "07". A service with no type becomes "null".
                if (Intrinsics.areEqual(typeId, String.valueOf(tipologiaId))) {
                    typeServices.add(service);
                }
            }
            // A typeId that is not a plain decimal long, such as "7a", makes parseLong throw,
            // which ends the whole grouping before anything is posted.
            long parseLong = Long.parseLong(serviceType.typeId);
            Long typeId = new Long(parseLong);
            String title = serviceType.title;
            // Pair compares by value, so typeIds "7" and "07" with the same title share one key,
            // and the later list replaces the earlier one.
            servicesGrouped.put(new Pair<>(typeId, title), typeServices);
        }
        viewModel.servicesByType.postValue(servicesGrouped);
        return Unit.INSTANCE;
    }

    public IslandServicesGroupingTask(IslandViewModel islandViewModel, long j2, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = islandViewModel;
        this.islandId = j2;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new IslandServicesGroupingTask(viewModel, islandId, completion);
    }
}
