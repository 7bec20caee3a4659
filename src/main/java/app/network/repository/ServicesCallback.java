/*
 * Requests services filtered by ten values captured at construction, converts the response with
 * RIGServizi.Companion.toServicesDB, assigns it to RockInGreeceApplication.services and writes a
 * separate conversion through regionDao insertAndDelete. A Timber debug line is logged on each
 * save. Error responses and exceptions are shown through SyncHelper with the held view model, and
 * empty responses are ignored.
 */
package app.network.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import it.emis.rockingreece.RockInGreeceApplication;
import it.emis.rockingreece.data_storage.Db;
import it.emis.rockingreece.network.models.ApiResponse;
import it.emis.rockingreece.network.models.RIGServizi;
import it.emis.rockingreece.network.models.ServicesModel;
import it.emis.rockingreece.view_models.BaseViewModel;

public final class ServicesCallback extends NetworkBoundResource {
    public final String category;
    public final String code;
    public final String description;
    public final String name;
    public final String note;
    public final String slug;
    public final Long firstId;
    public final Long thirdId;
    public final Long secondId;
    public final Long fourthId;
    public final BaseViewModel viewModel;

    @Override
    public Object saveToDb(Object o, Continuation continuation) {
        ServicesModel servicesModel = (ServicesModel) o;
        // The log is written before conversion and before the insert, so a log entry shows only
        // that a response reached saveToDb, not that the write succeeded.
        timber.log.Timber.tag("ONITEMSELECTED").d("Services saveToDb called");
        RIGServizi.Companion companion2 = RIGServizi.Companion;
        RockInGreeceApplication.services = companion2.toServicesDB(servicesModel.getRigServizi());
        Object insertAndDelete = Db.roomDatabase.regionDao().insertAndDelete(companion2.toServicesDB(servicesModel.getRigServizi()), continuation);
        // Returning COROUTINE_SUSPENDED unchanged lets the caller be resumed after the insert;
        // otherwise the save completed and Unit is returned.
        return insertAndDelete == CoroutineSingletons.COROUTINE_SUSPENDED ? insertAndDelete : Unit.INSTANCE;
    }

    /**
     * Parameter order differs from the field declaration order: name, code, slug, four Long ids,
     * description, note, category. fetch forwards them to getServices in exactly this sequence, so
     * callers must follow the constructor, not the field list.
     */
    public ServicesCallback(String str, String str2, String str3, Long l, Long l2, Long l3, Long l4, String str4, String str5, String str6, BaseViewModel baseViewModel) {
        this.name = str;
        this.code = str2;
        this.slug = str3;
        this.firstId = l;
        this.secondId = l2;
        this.thirdId = l3;
        this.fourthId = l4;
        this.description = str4;
        this.note = str5;
        this.category = str6;
        this.viewModel = baseViewModel;
    }

    @Override
    public Object fetch(Continuation continuation) {
        return SyncHelper.getApi(SyncHelper.INSTANCE).getServices(this.name, this.code, this.slug, this.firstId, this.secondId, this.thirdId, this.fourthId, this.description, this.note, this.category, continuation);
    }

    @Override
    public Object onEmpty(ApiResponse.Empty empty, Continuation continuation) {
        // Returning Unit with no other work keeps the previous services in memory and in the
        // database.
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
