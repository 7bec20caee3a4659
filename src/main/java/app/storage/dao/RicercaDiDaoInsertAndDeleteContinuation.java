/*
 * Holds the suspension state of DaoDefaults.ricercaDiInsertAndDeleteTransaction: the dao, the
 * latest resume result and a state label. On resumption it calls that routine again with itself as
 * the continuation.
 */
package app.storage.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import common.DaoDefaults;

@DebugMetadata(c = "it.emis.rockingreece.data_storage.dao.RicercaDiDao$DefaultImpls", f = "RicercaDiDao.kt", l = {23, 24}, m = "insertAndDeleteTransaction")
public final class RicercaDiDaoInsertAndDeleteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    // state kept across suspension points
    public Object savedDao;
    public Object savedList;
    public final RicercaDiDao dao;

    public RicercaDiDaoInsertAndDeleteContinuation(RicercaDiDao ricercaDiDao, Continuation continuation) {
        super(continuation);
        this.dao = ricercaDiDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit makes label negative, flagging that the routine is being re-entered with
        // this continuation rather than called afresh; dao and list go in as null.
        this.label |= Integer.MIN_VALUE;
        return DaoDefaults.ricercaDiInsertAndDeleteTransaction(null, null, this);
    }
}
