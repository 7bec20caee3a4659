package app.storage.dao;

import androidx.lifecycle.LiveData;

import app.data.model.ServiceTypeDb;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface TipologiaServiziDao {
    /**
     * Returns a plain List, not LiveData. Use observeAll for updates.
     */
    List<ServiceTypeDb> getAll();

    /**
     * Takes the same list type as insertAll, but runs as a separate transactional path.
     */
    Object insertAndDeleteTransaction(List<ServiceTypeDb> list, Continuation<? super Unit> continuation);

    Object insertAll(List<ServiceTypeDb> list, Continuation<? super Unit> continuation);

    LiveData<List<ServiceTypeDb>> observeAll();

    /** Removes every row of the table. */
    Object deleteAll(Continuation<? super Unit> continuation);

    /** Replaces the whole table with the list, in one transaction. */
    default Object insertAndDelete(List<ServiceTypeDb> list, Continuation<? super Unit> continuation) {
        return insertAndDeleteTransaction(list, continuation);
    }

    /** The live list under the name the home screen reads. */
    default LiveData<List<ServiceTypeDb>> getServiceTypes() {
        return observeAll();
    }
}
