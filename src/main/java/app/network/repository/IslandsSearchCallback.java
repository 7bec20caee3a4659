/*
 * Requests the search-islands list with no filters, so every instance asks for the same data, then
 * converts it with RIGIsoleRicercaDi.Companion.toRicercaDiDB. The result goes into
 * RockInGreeceApplication.visits and through attributiDao. The held view model is used only to
 * show the server-error dialog or the exception popup.
 */
package app.network.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import it.emis.rockingreece.RockInGreeceApplication;
import it.emis.rockingreece.data_storage.Db;
import it.emis.rockingreece.network.models.ApiResponse;
import it.emis.rockingreece.network.models.IslandsServicesAllaRicercaDiModel;
import it.emis.rockingreece.network.models.RIGIsoleRicercaDi;
import it.emis.rockingreece.view_models.BaseViewModel;

public final class IslandsSearchCallback extends NetworkBoundResource {
    public final BaseViewModel viewModel;

    @Override
    public Object saveToDb(Object o, Continuation continuation) {
        IslandsServicesAllaRicercaDiModel islandsServicesAllaRicercaDiModel = (IslandsServicesAllaRicercaDiModel) o;
        RIGIsoleRicercaDi.Companion companion2 = RIGIsoleRicercaDi.Companion;
        RockInGreeceApplication.visits = companion2.toRicercaDiDB(islandsServicesAllaRicercaDiModel.getRigIsoleRicercaDi());
        // This save uses insertAndDeleteTransaction rather than insertAndDelete, and it gets its
        // list from a second converter call instead of the value just stored.
        Object insertAndDelete = Db.roomDatabase.attributiDao().insertAndDeleteTransaction(companion2.toRicercaDiDB(islandsServicesAllaRicercaDiModel.getRigIsoleRicercaDi()), continuation);
        // The COROUTINE_SUSPENDED marker must be returned as is so the coroutine machinery can
        // resume the caller once the transaction completes.
        return insertAndDelete == CoroutineSingletons.COROUTINE_SUSPENDED ? insertAndDelete : Unit.INSTANCE;
    }

    /**
     * Only the view model is captured, because fetch sends no parameters.
     */
    public IslandsSearchCallback(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object fetch(Continuation continuation) {
        return SyncHelper.getApi(SyncHelper.INSTANCE).getSearchIslands(continuation);
    }

    @Override
    public Object onEmpty(ApiResponse.Empty empty, Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object onError(ApiResponse.Error error, Continuation continuation) {
        // An error response updates neither the visits field nor the stored rows; it only surfaces
        // the server-error dialog.
        SyncHelper.INSTANCE.showServerError(viewModel);
        return Unit.INSTANCE;
    }

    @Override
    public Object onException(ApiResponse.Exception exception, Continuation continuation) {
        SyncHelper.INSTANCE.showErrorPopup(viewModel, exception.getThrowable());
        return Unit.INSTANCE;
    }

}
