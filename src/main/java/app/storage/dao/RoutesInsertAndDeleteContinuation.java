/*
 * Holds the suspension state of DaoDefaults.routesInsertAndDeleteTransaction: the dao, the latest
 * resume result and a state label. On resumption it re-enters that routine with itself as the
 * continuation.
 */
package app.storage.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import common.DaoDefaults;

@DebugMetadata(c = "it.emis.rockingreece.data_storage.dao.RoutesDao$DefaultImpls", f = "RoutesDao.kt", l = {32, 33}, m = "insertAndDeleteTransaction")
public final class RoutesInsertAndDeleteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    // state kept across suspension points
    public Object savedDao;
    public Object savedList;
    public final RoutesDao dao;

    public RoutesInsertAndDeleteContinuation(RoutesDao routesDao, Continuation continuation) {
        super(continuation);
        this.dao = routesDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit turns label negative, flagging a re-entry with this continuation rather than
        // a fresh call; dao and list are passed as null.
        this.label |= Integer.MIN_VALUE;
        return DaoDefaults.routesInsertAndDeleteTransaction(null, null, this);
    }
}
