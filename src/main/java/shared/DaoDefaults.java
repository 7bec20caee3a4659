/*
 * Static Java entry points that pass the islands and "piace a" DAO insert-and-delete calls to
 * common.DaoDefaults unchanged. The trailing Continuation and the Object result are the Java form
 * of a Kotlin suspend function, so a caller may get the coroutine suspension marker back instead
 * of a finished result.
 */
package shared;

import app.data.model.IslandModel;
import app.data.model.PiaceA;
import app.storage.dao.IslandsDao;
import app.storage.dao.PiaceADao;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The DAO transaction bodies under the name the islands and "piace a" DAOs use; the bodies live in
 * {@link common.DaoDefaults}.
 */
public final class DaoDefaults {

    private DaoDefaults() {
    }

    public static Object insertAndDeleteIslands(IslandsDao dao, List<IslandModel> list, Continuation<? super Unit> completion) {
        return common.DaoDefaults.insertAndDeleteIslands(dao, list, completion);
    }

    public static Object insertAndDeletePiaceA(PiaceADao dao, List<PiaceA> list, Continuation<? super Unit> completion) {
        return common.DaoDefaults.insertAndDeletePiaceA(dao, list, completion);
    }
}
