/*
 * Requests service types for one code, converts the response with
 * RIGServiziTipologie.Companion.toTipologieServicesDB, assigns it to
 * RockInGreeceApplication.contacts and writes a fresh conversion through siteDao insertAndDelete.
 * An error response shows the server error, an exception shows a popup with its throwable, and an
 * empty response does nothing.
 */
package app.network.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import it.emis.rockingreece.RockInGreeceApplication;
import it.emis.rockingreece.data_storage.Db;
import it.emis.rockingreece.network.models.ApiResponse;
import it.emis.rockingreece.network.models.RIGServiziTipologie;
import it.emis.rockingreece.network.models.TipologieServicesModel;
import it.emis.rockingreece.view_models.BaseViewModel;

public final class ServiceTypesCallback extends NetworkBoundResource {
    public final String code;
    public final BaseViewModel viewModel;

    @Override
    public Object saveToDb(Object o, Continuation continuation) {
        TipologieServicesModel tipologieServicesModel = (TipologieServicesModel) o;
        RIGServiziTipologie.Companion companion2 = RIGServiziTipologie.Companion;
        // The in-memory contacts list is replaced before the write starts, so it already holds the
        // new data even if the database call later fails.
        RockInGreeceApplication.contacts = companion2.toTipologieServicesDB(tipologieServicesModel.getRigServiziTipologie());
        Object insertAndDelete = Db.roomDatabase.siteDao().insertAndDelete(companion2.toTipologieServicesDB(tipologieServicesModel.getRigServiziTipologie()), continuation);
        // Suspension is propagated by returning the COROUTINE_SUSPENDED marker unchanged; any
        // other result means the save is done and Unit is returned.
        return insertAndDelete == CoroutineSingletons.COROUTINE_SUSPENDED ? insertAndDelete : Unit.INSTANCE;
    }

    /**
     * The code is the only query value; it is forwarded to getServiceTypes as given, with no null
     * check.
     */
    public ServiceTypesCallback(String str, BaseViewModel baseViewModel) {
        this.code = str;
        this.viewModel = baseViewModel;
    }

    @Override
    public Object fetch(Continuation continuation) {
        return SyncHelper.getApi(SyncHelper.INSTANCE).getServiceTypes(this.code, continuation);
    }

    @Override
    public Object onEmpty(ApiResponse.Empty empty, Continuation continuation) {
        // Empty responses leave the previously saved service types untouched.
        return Unit.INSTANCE;
    }

    @Override
    public Object onError(ApiResponse.Error error, Continuation continuation) {
        SyncHelper.INSTANCE.showServerError(viewModel);
        return Unit.INSTANCE;
    }

    @Override
    public Object onException(ApiResponse.Exception exception, Continuation continuation) {
        SyncHelper.INSTANCE.showErrorPopup(viewModel, exception.getThrowable());
        return Unit.INSTANCE;
    }
}
