/*
 * Gives the delete-all-then-insert bodies of the services and service-type DAOs the name
 * insertAll, one overload per DAO type; each forwards its arguments unchanged and returns what
 * common.DaoDefaults returns, the suspension marker included.
 */
package defaults;

import app.data.model.ServiceDb;
import app.data.model.ServiceTypeDb;
import app.storage.dao.ServicesDao;
import app.storage.dao.TipologiaServiziDao;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The DAO transaction bodies under the name the services and service-type DAOs use: insertAll here
 * is their delete-all-then-insert body, kept in {@link common.DaoDefaults}.
 */
public final class DaoDefaults {

    private DaoDefaults() {
    }

    /**
     * Java picks the overload from the static type of dao.
     */
    public static Object insertAll(ServicesDao dao, List<ServiceDb> list, Continuation<? super Unit> completion) {
        return common.DaoDefaults.servicesInsertAndDeleteTransaction(dao, list, completion);
    }

    public static Object insertAll(TipologiaServiziDao dao, List<ServiceTypeDb> list, Continuation<? super Unit> completion) {
        return common.DaoDefaults.tipologiaServiziInsertAndDeleteTransaction(dao, list, completion);
    }
}
