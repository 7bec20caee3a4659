/*
 * Holds the suspension state of DaoDefaults.tipologiaServiziInsertAndDeleteTransaction: the
 * TipologiaServiziDao, the latest resume result and a state label. invokeSuspend records the value
 * it is resumed with and calls that routine again with itself as the continuation.
 */
package app.storage.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import common.DaoDefaults;

@DebugMetadata(c = "it.emis.rockingreece.data_storage.dao.TipologiaServiziDao$DefaultImpls", f = "TipologiaServiziDao.kt", l = {27,
        28}, m = "insertAndDeleteTransaction")
public final class TipologiaServiziInsertAndDeleteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    // state kept across suspension points
    public Object savedDao;
    public Object savedList;
    public final TipologiaServiziDao dao;

    public TipologiaServiziInsertAndDeleteContinuation(TipologiaServiziDao tipologiaServiziDao, Continuation continuation) {
        super(continuation);
        this.dao = tipologiaServiziDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit turns label negative, flagging a re-entry with this continuation rather than
        // a fresh start; dao and list are passed as null.
        this.label |= Integer.MIN_VALUE;
        return DaoDefaults.tipologiaServiziInsertAndDeleteTransaction(null, null, this);
    }
}
