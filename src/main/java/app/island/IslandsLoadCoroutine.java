/*
 * Coroutine body that loads every island row from the Room database and posts the list to the view
 * model's islands LiveData. Both invoke and invokeSuspend run the same query directly on the
 * calling thread and return Unit, with no suspension point in between. postValue hands the list to
 * observers on the main thread, so the query can run off it.
 */
package app.island;

import app.storage.dao.AdattaDao;
import app.data.model.IslandModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import it.emis.rockingreece.FindAllIslandsFragmentViewModel;
import it.emis.rockingreece.data_storage.Db;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

@DebugMetadata(c = "it.emis.rockingreece.FindAllIslandsFragmentViewModel$getIslandsFromDB$1", f = "FindAllIslandsFragmentViewModel.kt", l = {}, m = "invokeSuspend")
public final class IslandsLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // View model whose islands LiveData receives the loaded list.
    public final FindAllIslandsFragmentViewModel this$0;

    public IslandsLoadCoroutine(FindAllIslandsFragmentViewModel findAllIslandsFragmentViewModel, Continuation dVar) {
        super(2, dVar);
        this.this$0 = findAllIslandsFragmentViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Each launch gets a fresh instance bound to the same view model, so no state carries over
        // between runs.
        return (Continuation<Unit>) (Continuation) new IslandsLoadCoroutine(this.this$0, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Continuation completion = (Continuation) continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        FindAllIslandsFragmentViewModel viewModel = this.this$0;
        completion.getContext();
        Unit unit = Unit.INSTANCE;
        AdattaDao.ViewUtils.throwOnFailure(unit);
        MutableLiveData<List<IslandModel>> islands = viewModel.islands;
        Db db = Db.INSTANCE;
        // postValue rather than setValue, because this runs on whatever thread started the
        // coroutine, not necessarily the main one.
        islands.postValue(Db.roomDatabase.islandsDao().getAll());
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AdattaDao.ViewUtils.throwOnFailure(obj);
        MutableLiveData<List<IslandModel>> islands = this.this$0.islands;
        Db db = Db.INSTANCE;
        islands.postValue(Db.roomDatabase.islandsDao().getAll());
        return Unit.INSTANCE;
    }
}
