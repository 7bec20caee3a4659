/*
 * Holds the suspension state of DaoDefaults.servicesInsertAndDeleteTransaction: the ServicesDao,
 * the latest resume result and a state label. On resumption it calls that routine again with
 * itself as the continuation.
 */
package app.storage.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import common.DaoDefaults;

@DebugMetadata(c = "it.emis.rockingreece.data_storage.dao.ServicesDao$DefaultImpls", f = "ServicesDao.kt", l = {32, 33}, m = "insertAndDeleteTransaction")
public final class ServicesInsertAndDeleteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    // state kept across suspension points
    public Object savedDao;
    public Object savedList;
    public final ServicesDao dao;

    public ServicesInsertAndDeleteContinuation(ServicesDao servicesDao, Continuation continuation) {
        super(continuation);
        this.dao = servicesDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit turns label negative, flagging that the routine is re-entered with this
        // continuation rather than called afresh; dao and list go in as null.
        this.label |= Integer.MIN_VALUE;
        return DaoDefaults.servicesInsertAndDeleteTransaction(null, null, this);
    }
}
