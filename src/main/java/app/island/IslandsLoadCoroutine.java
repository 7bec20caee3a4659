package app.island;

import app.storage.dao.AdattaDao;
import app.data.model.IslandModel;

import h.v.d;

import it.emis.rockingreece.FindAllIslandsFragmentViewModel;
import it.emis.rockingreece.data_storage.Db;

import java.util.List;

/**
 * Loads every island from the database and publishes the list to the view model's islands holder.
 */
@h.v.j.a.e(c = "it.emis.rockingreece.FindAllIslandsFragmentViewModel$getIslandsFromDB$1", f = "FindAllIslandsFragmentViewModel.kt", l = {}, m = "invokeSuspend")
public final class IslandsLoadCoroutine extends h.v.j.a.h_2 implements h.x.b.p_2 {
    public final FindAllIslandsFragmentViewModel this$0;

    public IslandsLoadCoroutine(FindAllIslandsFragmentViewModel findAllIslandsFragmentViewModel, d dVar) {
        super(2, dVar);
        this.this$0 = findAllIslandsFragmentViewModel;
    }

    @Override
    public final d<h.r_2> a(Object obj, d<?> dVar) {
        h.x.c.i.e(dVar, "completion");
        return (d<h.r_2>) (d) new IslandsLoadCoroutine(this.this$0, dVar);
    }

    // Runs the same load inline; keep this body in step with k.
    @Override
    public final Object h(Object obj, Object obj2) {
        d completion = (d) obj2;
        h.x.c.i.e(completion, "completion");
        FindAllIslandsFragmentViewModel viewModel = this.this$0;
        completion.c();
        h.r_2 unit = h.r_2.a;
        // Checked before the query so a failed resume never reaches the database.
        AdattaDao.ViewUtils.throwOnFailure(unit);
        l.n.q_2<List<IslandModel>> islands = viewModel.islands;
        Db db = Db.INSTANCE;
        // Posts the full list even when it is empty, so observers also learn about "no islands".
        islands.g(Db.roomDatabase.islandsDao().getAll());
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        AdattaDao.ViewUtils.throwOnFailure(obj);
        l.n.q_2<List<IslandModel>> islands = this.this$0.islands;
        Db db = Db.INSTANCE;
        islands.g(Db.roomDatabase.islandsDao().getAll());
        return h.r_2.a;
    }
}
