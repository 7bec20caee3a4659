package app.storage.dao;

import androidx.lifecycle.LiveData;

import app.data.model.IslandModel;
import app.data.model.ServiceDb;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ServicesDao {
    /**
     * Takes a service id.
     */
    ServiceDb getById(long serviceId);

    LiveData<List<ServiceDb>> observeAll();

    /**
     * Takes a service type id, not a service id.
     */
    List<ServiceDb> getByCategory(long serviceTypeId);

    List<ServiceDb> getAll();

    Object insertAndDeleteTransaction(List<ServiceDb> list, Continuation<? super Unit> continuation);

    Object insertAll(List<ServiceDb> list, Continuation<? super Unit> continuation);

    /** Removes every row of the table. */
    Object deleteAll(Continuation<? super Unit> continuation);

    /** The services of an island, by island id (getByCategory matches the isola column). */
    default List<ServiceDb> getByIsland(long islandId) {
        return getByCategory(islandId);
    }

    /** The services of an island, by island id. */
    default List<ServiceDb> getServices(long islandId) {
        return getByCategory(islandId);
    }

    /** Replaces the whole table with the list, in one transaction. */
    default Object insertAndDelete(List<ServiceDb> list, Continuation<? super Unit> continuation) {
        return insertAndDeleteTransaction(list, continuation);
    }

    /** The live service list under the name the home screen reads. */
    default LiveData<List<ServiceDb>> getServices() {
        return observeAll();
    }

    /** The island with this id, for the callers that reach the islands through islandDao(). */
    default IslandModel getIsland(long id) {
        return it.emis.rockingreece.data_storage.Db.roomDatabase.islandsDao().getById(id);
    }
}
