package app.ui.tasks;

import app.data.common.util.ResultUtils;
import app.data.model.ServiceDb;
import app.data.model.ServiceTypeDb;

import h.j_2;
import h.r_2;
import h.v.j.a.h_2;
import h.x.b.p_2;
import h.x.c.i;

import it.emis.rockingreece.data_storage.Db;
import it.emis.rockingreece.data_storage.entity.TipologiaEntity;
import it.emis.rockingreece.view_models.IslandViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@h.v.j.a.e(c = "it.emis.rockingreece.view_models.IslandViewModel$getServicesForTipologia$1", f = "IslandViewModel.kt", l = {}, m = "invokeSuspend")
public final class IslandServicesGroupingTask extends h_2 implements p_2 {
    public final IslandViewModel viewModel;
    public final long islandId;

    @Override
    public final Object h(Object scope, Object continuation) {
        h.v.d completion = (h.v.d) continuation;
        i.e(completion, "completion");
        IslandServicesGroupingTask task = new IslandServicesGroupingTask(viewModel, islandId, completion);
        r_2 unit = r_2.a;
        // The work runs on a new instance bound to completion, not on this one.
        task.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        ResultUtils.throwOnFailure(result);
        // (type id, type title) -> services of the island with that type
        Map servicesGrouped = new LinkedHashMap<>();
        Db.RockInGreeceRoomDatabase database = Db.database;
        List<ServiceDb> islandServices = database.islandDao().getByIsland(islandId);
        // Map order follows siteDao().getAll(), and every type gets an entry, even when its list
        // is empty.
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
                // A service with no type yields the string "null", so it never joins a group whose
                // typeId is numeric.
                if (i.a(typeId, String.valueOf(tipologiaId))) {
                    typeServices.add(service);
                }
            }
            // typeId must be a numeric string; anything else makes parseLong throw
            // NumberFormatException, and nothing is posted.
            long parseLong = Long.parseLong(serviceType.typeId);
            Long typeId = new Long(parseLong);
            String title = serviceType.title;
            servicesGrouped.put(new j_2<>(typeId, title), typeServices);
        }
        viewModel.servicesByType.g(servicesGrouped);
        return r_2.a;
    }

    public IslandServicesGroupingTask(IslandViewModel islandViewModel, long j2, h.v.d completion) {
        super(2, completion);
        this.viewModel = islandViewModel;
        this.islandId = j2;
    }

    @Override
    public final h.v.d<r_2> a(Object value, h.v.d<?> completion) {
        i.e(completion, "completion");
        return (h.v.d<r_2>) (h.v.d) new IslandServicesGroupingTask(viewModel, islandId, completion);
    }
}
