package app.storage.dao;

import androidx.lifecycle.LiveData;

import app.data.model.RouteDb;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RoutesDao {

    /**
     * Matches on idroute, not roomID. Returns null when no row matches.
     */
    RouteDb getById(long routeId);

    Object insertAndDeleteTransaction(List<RouteDb> list, Continuation<? super Unit> continuation);

    Object insertAll(List<RouteDb> list, Continuation<? super Unit> continuation);

    LiveData<List<RouteDb>> observeAll();

    /** Removes every row of the table. */
    Object deleteAll(Continuation<? super Unit> continuation);

    /** The live list under the name the home screen reads. */
    default LiveData<List<RouteDb>> getRoutes() {
        return observeAll();
    }
}
