/*
 * Requests the liked-islands list filtered by code, slug and description, converts it with
 * RIGIsolePiaceA.Companion.toPiaceADB, assigns it to RockInGreeceApplication.ports and writes it
 * through anteprimaDao insertAndDelete. Server errors and exceptions are reported through
 * SyncHelper with the held view model, while an empty response changes nothing.
 */
package app.network.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import it.emis.rockingreece.RockInGreeceApplication;
import it.emis.rockingreece.data_storage.Db;
import it.emis.rockingreece.network.models.ApiResponse;
import it.emis.rockingreece.network.models.IslandsServicesPiaceA;
import it.emis.rockingreece.network.models.RIGIsolePiaceA;
import it.emis.rockingreece.view_models.BaseViewModel;

public final class LikedIslandsCallback extends NetworkBoundResource {
    public final String code;
    public final String slug;
    public final String description;
    public final BaseViewModel viewModel;

    @Override
    public Object saveToDb(Object o, Continuation continuation) {
        IslandsServicesPiaceA islandsServicesPiaceA = (IslandsServicesPiaceA) o;
        RIGIsolePiaceA.Companion companion2 = RIGIsolePiaceA.Companion;
        // The static field is updated before the database write begins, so readers of ports can
        // see the new list while the insert is still pending or after it fails.
        RockInGreeceApplication.ports = companion2.toPiaceADB(islandsServicesPiaceA.getRigIsolePiaceA());
        Object insertAndDelete = Db.roomDatabase.anteprimaDao().insertAndDelete(companion2.toPiaceADB(islandsServicesPiaceA.getRigIsolePiaceA()), continuation);
        return insertAndDelete == CoroutineSingletons.COROUTINE_SUSPENDED ? insertAndDelete : Unit.INSTANCE;
    }

    /**
     * Order is code, slug, description, matching the getIslandsPiaceA call in fetch; all three are
     * Strings, so a swapped argument compiles but sends a different query.
     */
    public LikedIslandsCallback(String str, String str2, String str3, BaseViewModel baseViewModel) {
        this.code = str;
        this.slug = str2;
        this.description = str3;
        this.viewModel = baseViewModel;
    }

    @Override
    public Object fetch(Continuation continuation) {
        // The continuation is passed straight through, so this returns whatever the API call
        // returns, including its suspension marker.
        return SyncHelper.getApi(SyncHelper.INSTANCE).getIslandsPiaceA(this.code, this.slug, this.description, continuation);
    }

    @Override
    public Object onEmpty(ApiResponse.Empty empty, Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object onError(ApiResponse.Error error, Continuation continuation) {
        SyncHelper.INSTANCE.showServerError(this.viewModel);
        return Unit.INSTANCE;
    }

    @Override
    public Object onException(ApiResponse.Exception exception, Continuation continuation) {
        // The throwable from the exception response is handed to the popup.
        SyncHelper.INSTANCE.showErrorPopup(this.viewModel, exception.getThrowable());
        return Unit.INSTANCE;
    }
}
