/*
 * Requests a route filtered by eight string values captured at construction, converts the response
 * with RIGRoute.Companion.toRouteDB, assigns it to RockInGreeceApplication.routes and writes a
 * separate conversion through contattiDao insertAndDeleteTransaction. Error responses show the
 * server error and exceptions show a popup, both through the held view model. Empty responses are
 * ignored.
 */
package app.network.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import it.emis.rockingreece.RockInGreeceApplication;
import it.emis.rockingreece.data_storage.Db;
import it.emis.rockingreece.network.models.ApiResponse;
import it.emis.rockingreece.network.models.RIGRoute;
import it.emis.rockingreece.network.models.RouteModel;
import it.emis.rockingreece.view_models.BaseViewModel;

public final class RoutesCallback extends NetworkBoundResource {
    public final String code;
    public final String title;
    public final String slug;
    public final String imageUrl;
    public final String details;
    public final String description;
    public final String note;
    public final String category;
    public final BaseViewModel viewModel;

    @Override
    public Object saveToDb(Object o, Continuation continuation) {
        RouteModel routeModel = (RouteModel) o;
        RIGRoute.Companion companion2 = RIGRoute.Companion;
        RockInGreeceApplication.routes = companion2.toRouteDB(routeModel.getRigRoute());
        // The transactional DAO call is used here; its result is checked on the next line for
        // suspension exactly like the non-transactional saves.
        Object insertAndDeleteTransaction = Db.roomDatabase.contattiDao().insertAndDeleteTransaction(companion2.toRouteDB(routeModel.getRigRoute()), continuation);
        return insertAndDeleteTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? insertAndDeleteTransaction : Unit.INSTANCE;
    }

    /**
     * Eight positional Strings in the order code, title, slug, imageUrl, details, description,
     * note, category; fetch passes them to getRoute in the same order, so swapping any two changes
     * the request without a compile error.
     */
    public RoutesCallback(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, BaseViewModel baseViewModel) {
        this.code = str;
        this.title = str2;
        this.slug = str3;
        this.imageUrl = str4;
        this.details = str5;
        this.description = str6;
        this.note = str7;
        this.category = str8;
        this.viewModel = baseViewModel;
    }

    @Override
    public Object fetch(Continuation continuation) {
        return SyncHelper.getApi(SyncHelper.INSTANCE).getRoute(this.code, this.title, this.slug, this.imageUrl, this.details, this.description, this.note, this.category, continuation);
    }

    @Override
    public Object onEmpty(ApiResponse.Empty empty, Continuation continuation) {
        // An empty response keeps both the routes field and the stored rows from the previous
        // successful save.
        return Unit.INSTANCE;
    }

    @Override
    public Object onError(ApiResponse.Error error, Continuation continuation) {
        SyncHelper.INSTANCE.showServerError(this.viewModel);
        return Unit.INSTANCE;
    }

    @Override
    public Object onException(ApiResponse.Exception exception, Continuation continuation) {
        // The view model is needed here because the popup is shown through it; the throwable comes
        // from the exception response.
        SyncHelper.INSTANCE.showErrorPopup(this.viewModel, exception.getThrowable());
        return Unit.INSTANCE;
    }
}
