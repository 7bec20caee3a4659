package app.storage.dao;

import androidx.lifecycle.LiveData;

import app.data.model.ServiceTypeDb;

import java.util.List;

public interface TipologiaServiziDao {
    /**
     * Returns a plain List, not LiveData. Use observeAll for updates.
     */
    List<ServiceTypeDb> getAll();

    /**
     * Takes the same list type as insertAll, but runs as a separate transactional path.
     */
    Object insertAndDeleteTransaction(List<ServiceTypeDb> list, h.v.d<? super h.r_2> continuation);

    Object insertAll(List<ServiceTypeDb> list, h.v.d<? super h.r_2> continuation);

    LiveData<List<ServiceTypeDb>> observeAll();
}
