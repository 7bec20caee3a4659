package app.storage.dao;

import androidx.lifecycle.LiveData;

import app.data.model.IslandModel;

import java.util.List;

public interface IslandsDao {
    LiveData<List<IslandModel>> getAllLive();

    List<IslandModel> getAll();

    IslandModel getById(final long id);

    /**
     * This suspend method returns Object, which is either the result or the coroutine suspension
     * marker.
     */
    Object insert(final List<IslandModel> islands, final h.v.d<? super h.r_2> $completion);

    Object insertAndDelete(final List<IslandModel> item, final h.v.d<? super h.r_2> $completion);
}
