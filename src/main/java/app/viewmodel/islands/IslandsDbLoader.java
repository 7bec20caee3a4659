/*
 * Coroutine body that reads one island by id from the Room database and publishes it on an
 * IslandsFragmentViewModelV2. The result is kept in the view model's island field and posted to
 * its island LiveData. The view model and the id are captured in the constructor and carried into
 * every copy that create makes.
 */
package app.viewmodel.islands;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.storage.dao.AdattaDao;

import it.emis.rockingreece.data_storage.Db;
import it.emis.rockingreece.ui.island.IslandsFragmentViewModelV2;

@DebugMetadata(c = "it.emis.rockingreece.ui.island.IslandsFragmentViewModelV2$getIslandFromDB$1", f = "IslandsFragmentViewModelV2.kt", l = {}, m = "invokeSuspend")
public final class IslandsDbLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long $islandId;
    public final IslandsFragmentViewModelV2 this$0;

    public IslandsDbLoader(IslandsFragmentViewModelV2 islandsFragmentViewModelV2, long islandId, Continuation completion) {
        super(2, completion);
        this.this$0 = islandsFragmentViewModelV2;
        this.$islandId = islandId;
    }

    // Each start of the coroutine gets a new instance bound to the same view model and id, with
    // the given continuation as its completion; invoke then runs invokeSuspend on that copy.
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        IslandsDbLoader islandsDbLoader = new IslandsDbLoader(this.this$0, this.$islandId, completion);
        return islandsDbLoader;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((IslandsDbLoader) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AdattaDao.ViewUtils.throwOnFailure(obj);
        IslandsFragmentViewModelV2 islandsFragmentViewModelV2 = this.this$0;
        Db db = Db.INSTANCE;
        islandsFragmentViewModelV2.island = Db.roomDatabase.islandDao().getIsland(this.$islandId);
        // Because island is assigned before posting, code that reads the field after an observer
        // fires sees the posted object. postValue may be called off the main thread.
        islandsFragmentViewModelV2.getIslandLiveData().postValue(islandsFragmentViewModelV2.island);
        return Unit.INSTANCE;
    }
}
