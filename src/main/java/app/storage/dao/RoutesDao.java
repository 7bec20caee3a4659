package app.storage.dao;

import androidx.lifecycle.LiveData;

import app.data.model.RouteDb;

import java.util.List;

public interface RoutesDao {

    /**
     * Matches on idroute, not roomID. Returns null when no row matches.
     */
    RouteDb getById(long routeId);

    Object insertAndDeleteTransaction(List<RouteDb> list, h.v.d<? super h.r_2> continuation);

    Object insertAll(List<RouteDb> list, h.v.d<? super h.r_2> continuation);

    LiveData<List<RouteDb>> observeAll();
}
