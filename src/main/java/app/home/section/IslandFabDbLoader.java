/*
 * Coroutine body that loads one island by id from the Room database into an
 * IslandFabDetailViewModel. It stores the result in the view model's selectedFab field, then posts
 * the same value to fabDetailState so observers update. invokeSuspend makes no suspending call, so
 * it completes in a single pass.
 */
package app.home.section;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.storage.dao.AdattaDao;

import it.emis.rockingreece.data_storage.Db;
import it.emis.rockingreece.fragments.IslandFabDetailViewModel;

@DebugMetadata(c = "it.emis.rockingreece.fragments.IslandFabDetailViewModel$getIslandFromDB$1", f = "IslandFabDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class IslandFabDbLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long $islandId;
    public final IslandFabDetailViewModel this$0;

    public IslandFabDbLoader(IslandFabDetailViewModel islandFabDetailViewModel, long islandId, Continuation completion) {
        super(2, completion);
        this.this$0 = islandFabDetailViewModel;
        this.$islandId = islandId;
    }

    // Makes a fresh loader bound to the same view model and island id, with the given continuation
    // as its completion. invoke goes through here, so each start gets its own instance.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        IslandFabDbLoader islandFabDbLoader = new IslandFabDbLoader(this.this$0, this.$islandId, completion);
        return (Continuation) islandFabDbLoader;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((IslandFabDbLoader) (Continuation) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AdattaDao.ViewUtils.throwOnFailure(obj);
        IslandFabDetailViewModel islandFabDetailViewModel = this.this$0;
        Db db = Db.INSTANCE;
        islandFabDetailViewModel.selectedFab = Db.roomDatabase.islandDao().getIsland(this.$islandId);
        IslandFabDetailViewModel islandFabDetailViewModel2 = this.this$0;
        // postValue may be called from any thread, and LiveData delivers the value to observers on
        // the main thread. Because the field is written first, selectedFab and the posted value
        // are the same object.
        islandFabDetailViewModel2.fabDetailState.postValue(islandFabDetailViewModel2.selectedFab);
        return Unit.INSTANCE;
    }
}
