package app.ui.tasks;

import app.data.common.util.ResultUtils;
import app.data.model.ServiceDb;

import h.r_2;
import h.v.j.a.h_2;
import h.x.b.p_2;
import h.x.c.i;

import it.emis.rockingreece.data_storage.Db;
import it.emis.rockingreece.data_storage.entity.TipologiaEntity;
import it.emis.rockingreece.view_models.AllServicesViewModel;

import java.util.ArrayList;
import java.util.List;

@h.v.j.a.e(c = "it.emis.rockingreece.view_models.AllServicesViewModel$getServicesByTipologia$1", f = "AllServicesViewModel.kt", l = {}, m = "invokeSuspend")
public final class AllServicesTipologiaTask extends h_2 implements p_2 {
    public final AllServicesViewModel viewModel;
    public final String tipologia;

    // Runs the body directly with Unit as the resume value
    @Override
    public final Object h(Object scope, Object continuation) {
        h.v.d completion = (h.v.d) continuation;
        i.e(completion, "completion");
        AllServicesViewModel viewModel = this.viewModel;
        String tipologia = this.tipologia;
        completion.c();
        r_2 unit = r_2.a;
        ResultUtils.throwOnFailure(unit);
        List<ServiceDb> filtered = new ArrayList<>();
        for (ServiceDb service : Db.database.islandDao().getAll()) {
            TipologiaEntity type = service.type;
            if (i.a(type != null ? type.name : null, tipologia)) {
                filtered.add(service);
            }
        }
        viewModel.servicesData.g(filtered);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        ResultUtils.throwOnFailure(result);
        ArrayList<ServiceDb> filtered = new ArrayList<>();
        // Every service is loaded and filtered in memory; when nothing matches, an empty list is
        // still posted and replaces the previous one.
        for (ServiceDb service : Db.database.islandDao().getAll()) {
            TipologiaEntity type = service.type;
            // A service with no type is compared as null instead of being dereferenced, so it
            // matches only a null tipologia.
            if (i.a(type != null ? type.name : null, tipologia)) {
                filtered.add(service);
            }
        }
        viewModel.servicesData.g(filtered);
        return r_2.a;
    }

    public AllServicesTipologiaTask(AllServicesViewModel allServicesViewModel, String str, h.v.d completion) {
        super(2, completion);
        this.viewModel = allServicesViewModel;
        this.tipologia = str;
    }

    @Override
    public final h.v.d<r_2> a(Object value, h.v.d<?> completion) {
        i.e(completion, "completion");
        // Each start gets a fresh task bound to its own completion; value is ignored, and only the
        // view model and tipologia carry over.
        return (h.v.d<r_2>) (h.v.d) new AllServicesTipologiaTask(viewModel, tipologia, completion);
    }
}
