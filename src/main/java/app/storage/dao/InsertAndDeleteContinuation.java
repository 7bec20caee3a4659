/*
 * Carries the suspended state of the IslandsDao insert-and-delete routine between resumptions.
 * result receives the value the routine is resumed with, and label records the step to continue
 * from. invokeSuspend hands this object back to AdattaDao.DefaultImpls.insertAndDeleteTransaction.
 */
package app.storage.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.example.rockingreece.data_storage.dao.IslandsDao$DefaultImpls",
        f = "IslandsDao.kt",
        l = {28, 29},
        m = "insertAndDeleteTransaction"
)
public final class InsertAndDeleteContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public Object L$0;

    public Object L$1;

    public final IslandsDao dao;

    public InsertAndDeleteContinuation(IslandsDao dao, Continuation $completion) {
        super($completion);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Passing this object lets the routine read its saved state from label and the fields
        // rather than from its null arguments.
        return AdattaDao.DefaultImpls.insertAndDeleteTransaction(null, null, this);
    }
}
