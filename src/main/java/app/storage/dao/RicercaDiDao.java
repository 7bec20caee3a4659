package app.storage.dao;

import androidx.lifecycle.LiveData;

import app.data.model.RicercaDi;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RicercaDiDao {
    LiveData<List<RicercaDi>> observeAll();

    Object insertAll(List<RicercaDi> list, Continuation<? super Unit> continuation);

    /**
     * The implementation runs this through l.r.v.c.r, unlike insertAll, which uses l.t.d.a.
     */
    Object insertAndDeleteTransaction(List<RicercaDi> list, Continuation<? super Unit> continuation);

    /** Removes every row of the table. */
    Object deleteAll(Continuation<? super Unit> continuation);

    /** The live list under the name the home screen reads. */
    default LiveData<List<RicercaDi>> getSearched() {
        return observeAll();
    }
}
