package app.storage.dao;

import androidx.lifecycle.LiveData;

import app.data.model.IslandModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface IslandsDao {
    LiveData<List<IslandModel>> getAllLive();

    List<IslandModel> getAll();

    IslandModel getById(final long id);

    /**
     * This suspend method returns Object, which is either the result or the coroutine suspension
     * marker.
     */
    Object insert(final List<IslandModel> islands, final Continuation<? super Unit> $completion);

    Object insertAndDelete(final List<IslandModel> item, final Continuation<? super Unit> $completion);

    /** Removes every row of the table. */
    Object deleteAll(Continuation<? super Unit> continuation);

    /** Every island (same as getAll). */
    default List<IslandModel> getAllIslands() {
        return getAll();
    }

    /** The live island list under the name the home screen reads. */
    default LiveData<List<IslandModel>> getIslands() {
        return getAllLive();
    }
}
