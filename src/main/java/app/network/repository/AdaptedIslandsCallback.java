/*
 * Fetches the adapted-islands list from the API with no query arguments, converts it with
 * RIGIsoleAdatta.Companion.toAdattaADB, publishes it in RockInGreeceApplication.regions and writes
 * it through the adattaADao insertAndDelete call. Failures go to SyncHelper with the held view
 * model: an error response shows the server error, an exception shows a popup with its throwable,
 * and an empty response does nothing.
 */
package app.network.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import it.emis.rockingreece.RockInGreeceApplication;
import it.emis.rockingreece.data_storage.Db;
import it.emis.rockingreece.network.models.ApiResponse;
import it.emis.rockingreece.network.models.IslandsServicesAdattaAModel;
import it.emis.rockingreece.network.models.RIGIsoleAdatta;
import it.emis.rockingreece.view_models.BaseViewModel;

public final class AdaptedIslandsCallback extends NetworkBoundResource {
    public final BaseViewModel viewModel;

    @Override
    public Object saveToDb(Object o, Continuation continuation) {
        IslandsServicesAdattaAModel islandsServicesAdattaAModel = (IslandsServicesAdattaAModel) o;
        RIGIsoleAdatta.Companion companion2 = RIGIsoleAdatta.Companion;
        RockInGreeceApplication.regions = companion2.toAdattaADB(islandsServicesAdattaAModel.getRigIsoleAdatta());
        // The list is converted a second time here, so the static field and the DAO receive the
        // results of separate converter calls.
        Object insertAndDelete = Db.roomDatabase.adattaADao().insertAndDelete(companion2.toAdattaADB(islandsServicesAdattaAModel.getRigIsoleAdatta()), continuation);
        // Kotlin suspend convention: if the DAO call suspended, its COROUTINE_SUSPENDED marker is
        // passed up unchanged so the caller is resumed later; otherwise the save has finished and
        // Unit is returned.
        return insertAndDelete == CoroutineSingletons.COROUTINE_SUSPENDED ? insertAndDelete : Unit.INSTANCE;
    }

    public AdaptedIslandsCallback(BaseViewModel baseViewModel) {
        this.viewModel = baseViewModel;
    }

    @Override
    public Object fetch(Continuation continuation) {
        return SyncHelper.getApi(SyncHelper.INSTANCE).getAdattaAIslands(continuation);
    }

    @Override
    public Object onEmpty(ApiResponse.Empty empty, Continuation continuation) {
        // An empty response leaves both the static regions field and the stored rows as they were.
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
