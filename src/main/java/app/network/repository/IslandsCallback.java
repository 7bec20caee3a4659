/*
 * Requests islands filtered by eight values captured at construction, converts the response with
 * RIGIsole.Companion.toIslandDB, stores it in RockInGreeceApplication.islands and writes a fresh
 * conversion through anagraficheAutoreDao insertAndDelete. Error responses and exceptions are
 * reported through SyncHelper using the held view model, and an empty response is ignored.
 */
package app.network.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import it.emis.rockingreece.RockInGreeceApplication;
import it.emis.rockingreece.data_storage.Db;
import it.emis.rockingreece.network.models.ApiResponse;
import it.emis.rockingreece.network.models.IslandsModel;
import it.emis.rockingreece.network.models.RIGIsole;
import it.emis.rockingreece.view_models.BaseViewModel;

public final class IslandsCallback extends NetworkBoundResource {
    public final String code;
    public final Long firstId;
    public final Long secondId;
    public final Long fourthId;
    public final String name;
    public final String note;
    public final String slug;
    public final Long thirdId;
    public final BaseViewModel viewModel;

    @Override
    public Object saveToDb(Object o, Continuation continuation) {
        IslandsModel islandsModel = (IslandsModel) o;
        RIGIsole.Companion companion2 = RIGIsole.Companion;
        // The static field is set before the database write starts, so it already holds the new
        // list even if the insert later suspends or fails.
        RockInGreeceApplication.islands = companion2.toIslandDB(islandsModel.getRigIsole());
        Object insertAndDelete = Db.roomDatabase.anagraficheAutoreDao().insertAndDelete(companion2.toIslandDB(islandsModel.getRigIsole()), continuation);
        return insertAndDelete == CoroutineSingletons.COROUTINE_SUSPENDED ? insertAndDelete : Unit.INSTANCE;
    }

    /**
     * Arguments are positional: name, four Long ids, code, slug, note; fetch forwards them to
     * getIslands in that same order, so swapping two arguments of the same type at a call site
     * silently changes the query. The shown code checks none of them for null.
     */
    public IslandsCallback(String str, Long l, Long l2, Long l3, Long l4, String str2, String str3, String str4, BaseViewModel baseViewModel) {
        this.name = str;
        this.firstId = l;
        this.secondId = l2;
        this.thirdId = l3;
        this.fourthId = l4;
        this.code = str2;
        this.slug = str3;
        this.note = str4;
        this.viewModel = baseViewModel;
    }

    @Override
    public Object fetch(Continuation continuation) {
        return SyncHelper.getApi(SyncHelper.INSTANCE).getIslands(this.name, this.firstId, this.secondId, this.thirdId, this.fourthId, this.code, this.slug, this.note, continuation);
    }

    @Override
    public Object onEmpty(ApiResponse.Empty empty, Continuation continuation) {
        // Returning Unit with no other work keeps the previous islands in memory and in the
        // database.
        return Unit.INSTANCE;
    }

    @Override
    public Object onError(ApiResponse.Error error, Continuation continuation) {
        SyncHelper.INSTANCE.showServerError(this.viewModel);
        return Unit.INSTANCE;
    }

    @Override
    public Object onException(ApiResponse.Exception exception, Continuation continuation) {
        SyncHelper.INSTANCE.showErrorPopup(this.viewModel, exception.getThrowable());
        return Unit.INSTANCE;
    }
}
