package app.storage.dao;

import androidx.lifecycle.LiveData;

import app.data.model.RicercaDi;

import java.util.List;

public interface RicercaDiDao {
    LiveData<List<RicercaDi>> observeAll();

    Object insertAll(List<RicercaDi> list, h.v.d<? super h.r_2> continuation);

    /**
     * The implementation runs this through l.r.v.c.r, unlike insertAll, which uses l.t.d.a.
     */
    Object insertAndDeleteTransaction(List<RicercaDi> list, h.v.d<? super h.r_2> continuation);
}
